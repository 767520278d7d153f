package app.sync

import android.util.SparseArray
import app.forecast.CityWeather
import app.state.StatusValue
import app.state.StopEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import model.WeatherDataImpl

/**
 * The transforms that the latest-value operators run on each upstream value, merged; kind picks
 * one. Kind 4 turns the saved cities (as the repository's city list publishes them) into the
 * weather now of each, by page index (a SparseArray of model.WeatherDataImpl, for the main
 * background), again whenever a city's forecast changes; while the cities still load it emits
 * nothing.
 */
class SyncParams(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = when (kind) {
        4 -> emitWeatherByPage(collector, value)
        else -> throw IllegalArgumentException("SyncParams kind $kind")
    }
}

private suspend fun emitWeatherByPage(collector: FlowCollector<Any?>, cities: Any?) {
    val list = when (cities) {
        is StatusValue -> cities.cities
        is StopEvent -> cities.cities
        else -> return
    }
    if (list.isEmpty()) {
        collector.emit(SparseArray<Any>())
        return
    }
    // Each city's forecast flow emits again when its forecast loads or changes, so the weather
    // now is taken again then; a city without a forecast yet has no entry.
    val changes = list.map { city -> (city as CityWeather).observeForecast(null).onStart { emit(null) } }
    combine(changes) { _ ->
        val icons = SparseArray<Any>()
        list.forEachIndexed { index, city ->
            WeatherDataImpl.of(city as CityWeather)?.let { icons.put(index, it) }
        }
        icons
    }.collect(collector)
}
