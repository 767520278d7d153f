package app.forecast

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits everything from the hourly (kind 0), daily (kind 1) or current flow of [item] for the given value. */
internal class ItemCollector(
    private val kind: Int,
    private val item: CityWeather
) : suspend (FlowCollector<Any?>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Int) {
        // Any other kind, including negative values, falls through to the current flow. Emitting
        // ends only when the chosen flow completes.
        when (kind) {
            0 -> {
                collector.emitAll(item.observeForecast(value))
            }
            1 -> {
                collector.emitAll(item.getForecastFlow(value))
            }
            else -> {
                collector.emitAll(item.observeSunTimes(value))
            }
        }
    }
}
