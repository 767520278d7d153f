package loader

import kotlinx.coroutines.flow.StateFlow

/** Something loaded on request: stateFlow holds LoadingState while a load runs. */
interface StateLoader {
    val stateFlow: StateFlow<Any?>

    /** Starts loading again; force skips any fresh data held. */
    fun reload(force: Boolean)
}
