/*
 * Suspends collecting WeatherBoxHolder.flow, giving each emitted value to a SwitchCollector
 * constructed from 9 and the same holder.
 */
package app.mainpage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.moon.DashBinder as SwitchCollector

class ObserveCityCoroutine2(private val owner: WeatherBoxHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.flow.collect(SwitchCollector(9, owner))
    }
}
