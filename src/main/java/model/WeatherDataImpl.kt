package model

import app.forecast.CityWeather
import app.weather.cards.HourlyForecast
import app.weather.cards.MetricTile
import data.WeatherData

/**
 * A city's weather now: the hour that holds now (source) with its items, and the hour's detail
 * reading (its dew point) now and an hour before (current and previous; the same hour when the
 * forecast holds no earlier one).
 */
class WeatherDataImpl(val source: HourlyForecast, val before: HourlyForecast?) : WeatherData {
    val items: List<*> get() = source.hours

    val current: UnitValue get() = TileValue(source.detail)

    val previous: UnitValue get() = TileValue((before ?: source).detail)

    /** A tile's reading as a UnitValue. */
    private class TileValue(private val tile: MetricTile) : UnitValue {
        override val value: Double get() = tile.value

        override fun displayText(): String? = tile.formattedValue
    }

    companion object {
        /** The city's weather at the time given, or null while it has no hourly forecast. */
        @JvmStatic
        fun of(city: CityWeather, now: Long = System.currentTimeMillis()): WeatherDataImpl? {
            val hours = city.hourly()?.filterIsInstance<HourlyForecast>() ?: return null
            if (hours.isEmpty()) return null
            // The hour that holds now; before the first hour, or past the last, the nearest end.
            var index = hours.indexOfFirst { now >= it.startTime && now < it.endTime }
            if (index < 0) index = if (now < hours[0].startTime) 0 else hours.size - 1
            return WeatherDataImpl(hours[index], hours.getOrNull(index - 1))
        }
    }
}
