package app.network

import android.content.Context
import app.listener.ConnectivityListener

/**
 * A tracker of one device state (ConnectivityMonitor's is the network): it starts and stops
 * watching the system on register and unregister and hands each new state to its listener.
 */
abstract class AccuSearchContinuation(context: Context, private val listener: ConnectivityListener) {
    val appContext: Context = context.applicationContext

    /** The state as the system reports it now. */
    abstract fun getState(): Any?

    abstract fun register()

    abstract fun unregister()

    /** Passes the new state to the listener. */
    fun setState(state: Any?) {
        listener.onStateChanged(state)
    }
}
