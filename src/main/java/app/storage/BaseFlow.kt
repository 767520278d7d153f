package app.storage

import app.forecast.GeoConstants
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A forecast source that loads on demand: its value, whether that value is fresh, and the load
 * itself. One load runs at a time; a caller that comes while one runs waits for it and then loads
 * in turn. The flag passed to a load allows it to download; without it only stored data is used.
 */
abstract class BaseFlow {
    private val mutex = Mutex()

    /** True while a load runs. */
    @Volatile
    var isActive: Boolean = false
        private set

    abstract fun getMerged(): Any?

    abstract fun isReady(): Boolean

    abstract suspend fun mergeAsync(async: Boolean): Boolean

    /** The value that the source holds now. */
    val currentValue: Any?
        get() = getMerged()

    /** Loads, after any load already running; true when the source then holds fresh data. */
    suspend fun fetchAsync(async: Boolean): Boolean = mutex.withLock {
        isActive = true
        try {
            mergeAsync(async)
        } finally {
            isActive = false
        }
    }

    /** Starts a load in the background and hands back its outcome to wait for. */
    fun startAsync(async: Boolean): Deferred<Boolean> = GeoConstants.scope.async { fetchAsync(async) }
}
