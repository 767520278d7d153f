package app.mainpage

import app.forecast.CityWeather
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.combine

class LoadWeatherCoroutine(private val owner: WeatherCardHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Emits only after both flows have a value: whether the card's city is the selected one.
        combine(owner.fragment.selectedCityFlow, owner.flowHelper) { state, city -> state == (city as CityWeather).settings.cityId }
            .collect(ForecastTextUpdater(owner, 2))
    }
}
