/*
 * Collects the holder's flow until it completes, handing each value to a DashBinder made with code
 * 15 and the holder.
 */
package app.mainpage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.moon.DashBinder

class CollectCityCoroutine(private val owner: WeatherBoxHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.flow.collect(DashBinder(15, owner))
    }
}
