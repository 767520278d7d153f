// Firebase measurement's delayed runnable base, under the name the decompiled files use: schedule runs execute() on the main looper after a delay, cancel stops it.
package app.core;

import android.os.Handler;
import android.os.Looper;

public abstract class DelayedTask {
    private static Handler handler;

    public final TaskContext context;
    private final Runnable runnable = this::execute;

    protected DelayedTask(TaskContext context) {
        this.context = context;
    }

    public abstract void execute();

    private static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public void schedule(Long delayMillis) {
        cancel();
        long delay = delayMillis == null ? 0L : delayMillis;
        if (delay >= 0) {
            handler().postDelayed(runnable, delay);
        }
    }

    public void cancel() {
        handler().removeCallbacks(runnable);
    }
}
