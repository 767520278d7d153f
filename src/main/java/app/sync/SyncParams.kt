package app.sync

import android.util.SparseArray
import app.forecast.CityWeather
import app.state.StatusValue
import app.state.StopEvent
import app.weather.ext.asCurrentHourFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/**
 * The transform that the weather background runs on each state of the repository's city list
 * (kind 4): while the list stands, it emits the hour that holds now for each city, keyed by the
 * city's place in the list, again whenever one of them changes. A list still loading emits
 * nothing; an empty list emits an empty array.
 */
internal class SyncParams(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) {
        val cities: List<CityWeather> = when (state) {
            is StatusValue -> state.cities
            is StopEvent -> state.cities
            else -> return
        }
        if (cities.isEmpty()) {
            collector.emit(SparseArray<Any?>())
            return
        }
        val hours = cities.map { it.observeForecast(null).asCurrentHourFlow() }
        combine(hours) { current ->
            val byIndex = SparseArray<Any?>(current.size)
            current.forEachIndexed { index, hour -> byIndex.put(index, hour) }
            byIndex
        }.collect(collector)
    }
}
