package app.listener

/** Told each state that a device-state tracker (ConnectivityMonitor) reads. */
fun interface ConnectivityListener {
    fun onStateChanged(state: Any?)
}
