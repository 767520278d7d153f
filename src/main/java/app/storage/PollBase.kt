package app.storage

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Something that refreshes a source on request and reports how it went; requests run one after
 * another.
 */
abstract class PollBase {
    private val mutex = Mutex()

    abstract val currentValue: Any?

    abstract val isActive: Boolean

    abstract suspend fun runLoop(force: Boolean): Boolean

    /** Runs a refresh, after any refresh already running. */
    suspend fun fetchAsync(force: Boolean): Boolean = mutex.withLock { runLoop(force) }
}
