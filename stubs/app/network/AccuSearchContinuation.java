// WorkManager's ConstraintTracker (the base of its network state tracker), under the name and members the decompiled ConnectivityMonitor uses: getState reads the state, register and unregister start and stop tracking.
package app.network;

import android.content.Context;

import app.listener.ConnectivityListener;

public abstract class AccuSearchContinuation {
    private final Context appContext;
    private final ConnectivityListener listener;

    public AccuSearchContinuation(Context context, ConnectivityListener listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    public final Context getAppContext() {
        return appContext;
    }

    public abstract Object getState();

    public abstract void register();

    public abstract void unregister();

    /** Hands a new state to the listener. */
    public final void setState(Object state) {
        listener.onStateChanged(state);
    }
}
