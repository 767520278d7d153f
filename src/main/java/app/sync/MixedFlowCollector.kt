package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What a theme row's holder launches to show whether the row's theme is the selected one (ItemEmitter). */
class MixedFlowCollector(
    private val flow: W7.x_2,
    private val holder: ThemeViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.ItemEmitter(flow, holder)
}
