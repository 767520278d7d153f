/*
 * Collects the binder's unitFormatter flow, passing each value to a PrecipitationUpdater built
 * from the binder and 1.
 */
package app.mainpage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ObserveFlowCoroutine(private val owner: PrecipitationCardBinder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.unitFormatter.collect(PrecipitationUpdater(owner, 1))
    }
}
