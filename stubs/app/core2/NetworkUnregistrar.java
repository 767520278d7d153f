// WorkManager's NetworkApi21.unregisterNetworkCallbackCompat, under the name the decompiled ConnectivityMonitor uses.
package app.core2;

import android.net.ConnectivityManager;

import androidx.work.impl.utils.NetworkApi21;

public final class NetworkUnregistrar {
    private NetworkUnregistrar() {
    }

    public static void unregister(ConnectivityManager manager, ConnectivityManager.NetworkCallback callback) {
        NetworkApi21.unregisterNetworkCallbackCompat(manager, callback);
    }
}
