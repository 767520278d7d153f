// WorkManager's network state tracker's network callback (kind 1), under the name the decompiled ConnectivityMonitor uses: a change of the default network's capabilities, or its loss, passes the state on again.
package app.callback;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.network.AccuSearchContinuation;

public final class CityKeyResolver extends ConnectivityManager.NetworkCallback {
    public final int kind;
    private final AccuSearchContinuation tracker;

    public CityKeyResolver(int kind, AccuSearchContinuation tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        tracker.setState(tracker.getState());
    }

    @Override
    public void onLost(Network network) {
        tracker.setState(tracker.getState());
    }
}
