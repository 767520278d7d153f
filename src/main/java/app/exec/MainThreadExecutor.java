package app.exec;

import androidx.work.impl.utils.SerialExecutorImpl;

import b1.l_2;

public interface MainThreadExecutor {
    /**
     * Assumes the implementer is an l_2 whose A is a SerialExecutorImpl. Any other implementer fails with a
     * ClassCastException.
     */
    default void execute2(Runnable runnable) {
        ((SerialExecutorImpl) ((l_2) this).A).execute(runnable);
    }
}
