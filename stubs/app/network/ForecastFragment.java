// WorkManager's network state reading and its tracker's log tag (NetworkStateTrackerKt), under the name the decompiled ConnectivityMonitor uses.
package app.network;

import android.net.ConnectivityManager;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;

public final class ForecastFragment {
    public static final String logTag = Logger.tagWithPrefix("NetworkStateTracker");

    private ForecastFragment() {
    }

    public static NetworkState readState(ConnectivityManager manager) {
        return NetworkStateTrackerKt.getActiveNetworkState(manager);
    }
}
