package app.carousel;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

public final class PreInflateTask extends v6.h_2 implements B6.c_2 {
    public final ViewPool pool;

    public PreInflateTask(ViewPool viewPool, t6.c_2 continuation) {
        super(2, continuation);
        this.pool = viewPool;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        PreInflateTask task = (PreInflateTask) m((CoroutineScope) obj, (t6.c_2) obj2);
        p6.n_2 unit = p6.n_2.a;
        task.p(unit);
        return unit;
    }

    @Override
    public final t6.c_2 m(Object obj, t6.c_2 continuation) {
        return new PreInflateTask(this.pool, continuation);
    }

    @Override
    public final Object p(Object obj) {
        m4.c_2.r(obj);
        // Inflated with a null parent, so the pool's layout params are applied explicitly.
        View viewInflate = this.pool.getInflater().inflate(this.pool.layoutId, null);
        viewInflate.setLayoutParams(this.pool.getLayoutParams());
        this.pool.getClass();
        ViewPool viewPool = this.pool;
        // Adds the view and notifies under queueLock, waking one thread waiting in
        // ViewPool.acquire().
        synchronized (viewPool.queueLock) {
            viewPool.views.add(viewInflate);
            viewPool.queueLock.notify();
        }
        return p6.n_2.a;
    }
}
