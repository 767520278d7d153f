/*
 * Collects the holder's cardGroup flow, passing each value to a DashBinder made with code 12 and
 * the holder.
 */
package app.mainpage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.moon.DashBinder

class ObserveCityCoroutine(private val owner: CardsHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.cardGroup.collect(DashBinder(12, owner))
    }
}
