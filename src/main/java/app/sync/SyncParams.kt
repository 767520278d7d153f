package app.sync

import android.util.SparseArray
import app.forecast.CityWeather
import app.state.StatusValue
import app.state.StopEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import model.WeatherDataImpl

/**
 * The transforms that the latest-value operators run on each upstream value, merged; kind picks
 * one. Kind 4 turns the saved cities (as the repository's city list publishes them) into the weather now of each, by page index (a SparseArray
 * of model.WeatherDataImpl, for the main background); while the cities still load it emits
 * nothing.
 */
@Suppress("UNCHECKED_CAST")
class SyncParams(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    Function3<Any?, Any?, Continuation<Any?>, Any?> by (transform(kind) as Function3<Any?, Any?, Continuation<Any?>, Any?>)

private fun transform(kind: Int): suspend (FlowCollector<Any?>, Any?) -> Unit = when (kind) {
    4 -> { collector, cities -> emitWeatherByPage(collector, cities) }
    else -> throw IllegalArgumentException("SyncParams kind $kind")
}

private suspend fun emitWeatherByPage(collector: FlowCollector<Any?>, cities: Any?) {
    val list = when (cities) {
        is StatusValue -> cities.cities
        is StopEvent -> cities.cities
        else -> return
    }
    val icons = SparseArray<Any>()
    list.forEachIndexed { index, city ->
        WeatherDataImpl.of(city as CityWeather)?.let { icons.put(index, it) }
    }
    collector.emit(icons)
}
