/*
 * Coroutine body that inflates one view from its pool's layout, applies the pool's layout
 * parameters and appends the view to the pool's queue. The append and the notify happen under
 * queueLock, the same monitor that ViewPool.acquire waits on, so each added view wakes at most one
 * waiting caller.
 */
package app.carousel;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

public final class PreInflateTask extends v6.h_2 implements B6.c_2 {
    public final ViewPool pool;

    public PreInflateTask(ViewPool viewPool, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pool = viewPool;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // j() builds a new task bound to the same pool through m() and runs that task's body
        // directly.
        PreInflateTask task = (PreInflateTask) m((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = p6.n_2.a;
        task.p(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PreInflateTask(this.pool, continuation);
    }

    @Override
    public final Object p(Object obj) {
        m4.c_2.r(obj);
        // Inflating with a null parent means the layout parameters come from the pool, not from
        // the layout's root.
        View viewInflate = this.pool.getInflater().inflate(this.pool.layoutId, null);
        viewInflate.setLayoutParams(this.pool.getLayoutParams());
        this.pool.getClass();
        ViewPool viewPool = this.pool;
        synchronized (viewPool.queueLock) {
            viewPool.views.add(viewInflate);
            viewPool.queueLock.notify();
        }
        return p6.n_2.a;
    }
}
