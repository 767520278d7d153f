package streams

import app.forecast.CityWeather
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import model.WeatherDataImpl

/**
 * The main-page boxes' weather, from the flow of a card's city: kind 0 gives the city's weather
 * now (the hour that holds now, with the hour before it), again whenever the city's forecast
 * changes or the card gets another city; null while the city has no hourly forecast.
 */
class FlowAdapter(val source: Flow<Any?>, val kind: Int) : Flow<Any?> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.transformLatest { value ->
            val city = value as CityWeather
            emitAll(city.observeForecast(null).map { WeatherDataImpl.of(city) })
        }.collect(collector)
    }
}
