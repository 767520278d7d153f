/*
 * Collects WeatherBoxHolder.flow, passing each value to a SwitchCollector built from 19 and the
 * same holder; suspends until the flow ends or is cancelled.
 */
package app.mainpage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.moon.DashBinder as SwitchCollector

class CollectAlertCoroutine(private val owner: WeatherBoxHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.flow.collect(SwitchCollector(19, owner))
    }
}
