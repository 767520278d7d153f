package app.callback

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.network.AccuSearchContinuation

/**
 * The network callback of a tracker (kind 1, ConnectivityMonitor's): each change of the default
 * network's capabilities, and its loss, makes the tracker read and pass on the state again.
 */
class CityKeyResolver(private val kind: Int, private val tracker: AccuSearchContinuation) :
    ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        tracker.setState(tracker.getState())
    }

    override fun onLost(network: Network) {
        tracker.setState(tracker.getState())
    }
}
