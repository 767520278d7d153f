package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What a theme row's holder launches to show the row's name (ThirdPrefsEmitter). */
class NameFlowCollector(
    private val flow: X7.o_2,
    private val holder: ThemeViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.ThirdPrefsEmitter(flow, holder)
}
