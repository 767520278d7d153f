package state

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A widget state loaded on first demand: the lock keeps callers that ask at once to one load,
 * and later callers get the loaded value.
 */
class WidgetStateSource(private val loader: suspend () -> Any?) {
    private val lock = Mutex()
    private var loaded = false
    private var value: Any? = null

    suspend fun load(): Any? = lock.withLock {
        if (!loaded) {
            value = loader()
            loaded = true
        }
        value
    }
}
