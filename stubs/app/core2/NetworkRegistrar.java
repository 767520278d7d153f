// WorkManager's NetworkApi24.registerDefaultNetworkCallbackCompat, under the name the decompiled ConnectivityMonitor uses.
package app.core2;

import android.net.ConnectivityManager;

import androidx.work.impl.utils.NetworkApi24;

public final class NetworkRegistrar {
    private NetworkRegistrar() {
    }

    public static void register(ConnectivityManager manager, ConnectivityManager.NetworkCallback callback) {
        NetworkApi24.registerDefaultNetworkCallbackCompat(manager, callback);
    }
}
