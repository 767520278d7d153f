/*
 * Collects SunBridgeHolder.sunData rather than a flow field, handing each value to a
 * SwitchCollector built from 17 and the holder until collection stops.
 */
package app.mainpage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.moon.DashBinder as SwitchCollector

class CollectTimeUpdatesCoroutine(private val owner: SunBridgeHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.sunData.collect(SwitchCollector(17, owner))
    }
}
