package app.sync

import app.flowmap.FlowMapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What a theme row's holder launches to show the row's theme (PrefsEmitter). */
class ThemeFlowCollector(
    private val flow: FlowMapper,
    private val holder: ThemeViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.PrefsEmitter(flow, holder)
}
