package app.forecast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

/**
 * What a city's flow emits on each settings update: mode 0 its hourly forecast, mode 1 today's
 * daylight window, mode 2 its daily forecast; a forecast not loaded yet emits nothing. A forecast
 * follows its source's monitor, which publishes the list again after each load.
 */
internal class CityFlowTransform(private val mode: Int, private val city: CityWeather) : suspend (FlowCollector<Any?>, Unit) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, update: Unit) {
        val monitor = if (mode == 1) null else city.sources.getOrNull(if (mode == 0) 1 else 0)
        if (monitor != null) return collector.emitAll(monitor.stateFlow.filterNotNull())
        val value: Any? = when (mode) {
            0 -> city.hourly()
            1 -> city.getForecastAt(System.currentTimeMillis())
            else -> city.daily()
        }
        if (value != null) collector.emit(value)
    }
}

/** The forecast entry's value as it stands; the settings only make it emit again. */
internal class ForecastCombine(private val city: CityWeather) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = values[0]
}

/**
 * The daylight window of the day now, emitted again whenever the forecast entry, the city's data
 * tick or the settings change.
 */
internal class SunTimesCombine(private val city: CityWeather) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = city.getForecastAt(System.currentTimeMillis())
}

/** A city's daylight window: from sunrise to sunset of one day, empty when the sun never rises. */
class DaylightWindow {
    @JvmField var weatherData: CityWeather? = null
    @JvmField var startTime: Long = 0L
    @JvmField var endTime: Long = 0L
    @JvmField var isEmpty: Boolean = false
}
