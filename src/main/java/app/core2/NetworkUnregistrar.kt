package app.core2

import android.net.ConnectivityManager

/** Removes a callback that NetworkRegistrar registered. */
object NetworkUnregistrar {
    @JvmStatic
    fun unregister(manager: ConnectivityManager, callback: ConnectivityManager.NetworkCallback) {
        manager.unregisterNetworkCallback(callback)
    }
}
