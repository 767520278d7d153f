package streams

import app.forecast.CityWeather
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * A main-page card's slice of the forecast of the city it shows: from the flow of that city,
 * kind 0 gives the first [count] days and kind 1 the first [count] hours, again whenever the card
 * gets another city or the city's forecast changes.
 */
class BufferedFlow(val source: Flow<Any?>, val count: Int, val kind: Int) : Flow<Any?> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.transformLatest { value ->
            val city = value as CityWeather
            val lists = if (kind == 0) city.getForecastFlow(null) else city.observeForecast(null)
            emitAll(lists.map { (it as List<*>).take(count) })
        }.collect(collector)
    }
}
