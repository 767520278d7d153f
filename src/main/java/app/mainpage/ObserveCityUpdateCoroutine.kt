/*
 * Collects the binder's amountFormatter flow, handing each value to a PrecipitationUpdater made
 * with the binder and code 0.
 */
package app.mainpage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ObserveCityUpdateCoroutine(private val owner: PrecipitationCardBinder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.amountFormatter.collect(PrecipitationUpdater(owner, 0))
    }
}
