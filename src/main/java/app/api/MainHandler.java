/*
 * Holds a single shared instance, built in the static initializer from a CallbackDispatcher
 * created with 22 and the main Looper; the constructor stores only the dispatcher.
 */
package app.api;

import app.core.CallbackDispatcher;

import android.os.Looper;

public final class MainHandler {
    public static final MainHandler INSTANCE;
    public final CallbackDispatcher helper;

    static {
        CallbackDispatcher dispatcher = new CallbackDispatcher(22);
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainHandler(dispatcher, mainLooper);
    }

    public MainHandler(CallbackDispatcher dispatcher, Looper looper) {
        this.helper = dispatcher;
    }
}
