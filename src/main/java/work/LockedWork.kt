package work

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Work whose runs never overlap: each perform waits until the run before it is over.
 */
class LockedWork(private val block: suspend () -> Any?) {
    private val sharedState = Mutex()

    suspend fun perform(): Any? = sharedState.withLock { block() }
}
