package app.flowmap

import app.forecast.CityWeather
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

/**
 * List operators of the main-page cards; kind picks the operator.
 * 0: the card's city's hourly lists, each cut to its first count items (the hourly strip shows
 * 24 hours); a new city replaces the previous one's lists.
 */
class ListMapper(val source: Flow<Any?>, val count: Int, val kind: Int) : Flow<Any?> {

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.flatMapLatest { (it as CityWeather).observeForecast(null) }
                .collect { collector.emit((it as List<*>).take(count)) }
            else -> throw IllegalStateException("ListMapper kind $kind")
        }
    }
}
