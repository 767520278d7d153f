package app.core2

import android.net.ConnectivityManager

/** Registers a callback for the device's default network. */
object NetworkRegistrar {
    @JvmStatic
    fun register(manager: ConnectivityManager, callback: ConnectivityManager.NetworkCallback) {
        manager.registerDefaultNetworkCallback(callback)
    }
}
