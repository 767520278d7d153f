/*
 * Tracks network connectivity for AccuSearchContinuation through the system ConnectivityManager.
 * getState reads the current state through ForecastFragment.readState. register and unregister add
 * or remove one shared callback, and they swallow IllegalArgumentException and SecurityException
 * so that a failed call leaves the caller running.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import app.callback.CityKeyResolver
import app.core2.NetworkRegistrar
import app.core2.NetworkUnregistrar
import app.listener.ConnectivityListener
import androidx.work.Logger as AppRegistry

class ConnectivityMonitor(
    context: Context,
    listener: ConnectivityListener
) : AccuSearchContinuation(context, listener) {

    /**
     * Obtained from appContext, which the base class supplies.
     */
    val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The same callback instance is used for both calls, since unregistering needs the object that
     * was registered.
     */
    val networkCallback = CityKeyResolver(1, this)

    override fun getState() = ForecastFragment.readState(connectivityManager)

    override fun register() {
        try {
            AppRegistry.get()
            ForecastFragment.logTag
            NetworkRegistrar.register(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            AppRegistry.get()
            ForecastFragment.logTag
        } catch (e: SecurityException) {
            AppRegistry.get()
            ForecastFragment.logTag
        }
    }

    override fun unregister() {
        try {
            AppRegistry.get()
            ForecastFragment.logTag
            NetworkUnregistrar.unregister(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            AppRegistry.get()
            ForecastFragment.logTag
        } catch (e: SecurityException) {
            AppRegistry.get()
            ForecastFragment.logTag
        }
    }
}
