/*
 * Collects the holder's flowHelper flow, handing each value to a DashBinder made with code 13.
 */
package app.mainpage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.moon.DashBinder

class RefreshCityCoroutine(private val owner: MapRadarHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.flowHelper.collect(DashBinder(13, owner))
    }
}
