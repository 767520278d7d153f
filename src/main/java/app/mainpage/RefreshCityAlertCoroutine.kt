/*
 * Collects the holder's flowHelper flow, passing each value to a DashBinder made with code 14 and
 * the holder.
 */
package app.mainpage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.moon.DashBinder

class RefreshCityAlertCoroutine(private val owner: MapRadarHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.flowHelper.collect(DashBinder(14, owner))
    }
}
