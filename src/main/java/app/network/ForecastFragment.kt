package app.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.impl.constraints.NetworkState

/** ConnectivityMonitor's reading of the network state, and the tag of its log lines. */
object ForecastFragment {
    const val logTag = "NetworkStateTracker"

    /** The default network as it stands: connected, validated, metered and not roaming. */
    fun readState(manager: ConnectivityManager): NetworkState {
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        val connected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val validated = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        val notRoaming = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING) == true
        return NetworkState(connected, validated, manager.isActiveNetworkMetered, notRoaming)
    }
}
