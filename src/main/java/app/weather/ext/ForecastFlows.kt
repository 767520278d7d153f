package app.weather.ext

import app.weather.cards.HourlyForecast
import daynight.isDay
import daynight.weatherCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The detail pages' hours: the first hourly list that the city's forecast flow gives, one hour at
 * a time, at most [count] of them, and then the flow completes (so toList can gather them).
 */
fun Flow<Any?>.asFlowWithBuffer(count: Int = 72): Flow<HourlyForecast> {
    val source = this
    return flow {
        val hours = source.firstOrNull() as? List<*> ?: return@flow
        hours.asSequence().filterIsInstance<HourlyForecast>().take(count).forEach { emit(it) }
    }
}

/**
 * The hour of the city's forecast that holds now, from each hourly list the forecast flow gives:
 * the first hour that has not yet ended, or the last one when all have.
 */
fun Flow<Any?>.asCurrentHourFlow(): Flow<HourlyForecast> = mapNotNull { value ->
    val hours = (value as? List<*>)?.filterIsInstance<HourlyForecast>() ?: return@mapNotNull null
    val now = System.currentTimeMillis()
    hours.firstOrNull { now < it.startTime + it.durationMillis } ?: hours.lastOrNull()
}

/** [asFlowWithBuffer] in the form that takes the forecast flow as its first argument. */
@JvmName("asFlowWithBufferOf")
fun asFlowWithBuffer(forecast: Flow<Any?>, count: Int): Flow<HourlyForecast> =
    forecast.asFlowWithBuffer(count)

/**
 * The background colour of the detail cards for this hour's weather: one tint per weather group,
 * and a darker one at night (fog and overcast keep their own night tint).
 */
fun HourlyForecast.cardBackgroundColor(): Int {
    val day = isDay()
    return when (weatherCode) {
        1, 2, 17, 18, 19 -> if (day) 0x7F0971CF else 0x7F05114B
        3, 4, 5, 6 -> if (day) 0x4D00439E else 0x7F05114B
        7, 16 -> if (day) 0x26000000 else 0x7F1C2735
        8, 9, 10, 11 -> if (day) 0x7F29467E else 0x7F05114B
        12, 13, 14, 15 -> if (day) 0x7F4F80BB else 0x7F05114B
        else -> 0x7F0971CF
    }
}
