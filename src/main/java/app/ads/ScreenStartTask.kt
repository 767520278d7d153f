package app.ads

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started by a non-zero ActivityTracker when the first activity is created. No tracker of such a
 * kind is registered, and its callers give no work for it, so it does nothing.
 */
class ScreenStartTask(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
