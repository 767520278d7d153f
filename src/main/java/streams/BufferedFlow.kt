package streams

import app.forecast.CityWeather
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * A slice of a city's forecast. From a flow of cities (a main-page card's), kind 0 gives the first
 * [count] days and kind 1 the first [count] hours of each, again whenever the card gets another
 * city or the city's forecast changes; from a flow of forecast lists, the first [count] entries of
 * each list. A [count] of 0 or less keeps whole lists.
 */
class BufferedFlow(val source: Flow<Any?>, val count: Int, val kind: Int) : Flow<Any?> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.transformLatest { value ->
            if (value is CityWeather) {
                val lists = if (kind == 0) value.getForecastFlow(null) else value.observeForecast(null)
                emitAll(lists.map { slice(it as List<*>) })
            } else {
                emit(slice(value as List<*>))
            }
        }.collect(collector)
    }

    private fun slice(list: List<*>): List<*> = if (count > 0) list.take(count) else list
}
