package app.mainpage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.combine

class LoadWeatherCoroutine(private val owner: WeatherCardHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Emits only after both flows have a value, then pairs each latest state with the latest city.
        combine(owner.fragment.selectedCityFlow, owner.flowHelper) { state, city -> state to city }
            .collect(CardFlowCollector(owner, 2))
    }
}
