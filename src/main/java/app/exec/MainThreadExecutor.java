package app.exec;

import A0.I_2;

import b1.l_2;

public interface MainThreadExecutor {
    /**
     * Assumes the implementer is an l_2 whose A is an I_2. Any other implementer fails with a
     * ClassCastException.
     */
    default void execute2(Runnable runnable) {
        ((I_2) ((l_2) this).A).execute(runnable);
    }
}
