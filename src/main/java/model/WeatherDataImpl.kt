package model

import app.forecast.CityWeather
import app.weather.cards.ApparentCard
import app.weather.cards.AqiTile
import app.weather.cards.HourlyForecast
import app.weather.cards.MetricTile
import app.weather.cards.PrecipCard
import app.weather.cards.SummaryItem
import app.weather.cards.SunriseCard
import app.weather.cards.UvIndexCard
import app.weather.cards.UvIndexTile
import app.weather.cards.VisibilityCard2
import data.UvIndex
import data.WeatherData

/**
 * A city's weather now, as the main-page boxes read it: the hour that holds now (source) with its
 * items, and beside them the box readings made of those items (the forecasts keep each quantity in
 * a fixed tile: the UV index in UvIndexCard, the UV level in SunriseCard, the air-quality level in
 * SummaryItem and its index in ApparentCard, particles in VisibilityCard2, gas in PrecipCard, the
 * dew point in UvIndexTile and the humidity in AqiTile). current and previous are the dew point
 * this hour and the hour before (the same hour when the forecast holds no earlier one).
 */
class WeatherDataImpl(val source: HourlyForecast, val before: HourlyForecast?) : WeatherData {
    val items: List<Any?> = source.hours + boxReadings(source.hours)

    val current: UnitValue get() = TileValue(dewPoint(source))

    val previous: UnitValue get() = TileValue(dewPoint(before ?: source))

    /** The hour's relative humidity, graded in tenths (1 to 9); null when the hour has none. */
    val humidity: GradedValueImpl?
        get() {
            val tile = source.hours.firstOrNull { it is AqiTile } as AqiTile? ?: return null
            return GradedValueImpl(tile.value, tile.valueText, tile.primaryMetric.getLevel())
        }

    /** A tile's reading as a UnitValue; with no tile, no value (NaN) and no text. */
    private open class TileValue(private val tile: MetricTile?) : UnitValue {
        override val value: Double get() = tile?.value ?: Double.NaN

        override fun displayText(): String? = tile?.valueText
    }

    /** The UV index of the hour. */
    private class UvIndexValue(tile: MetricTile) : TileValue(tile), UvIndex

    companion object {
        private fun dewPoint(hour: HourlyForecast): MetricTile? =
            hour.hours.firstOrNull { it is UvIndexTile } as MetricTile?

        /** UV risk by the index: up to 2 low (1), 5 moderate, 7 high, 10 very high, above extreme (5). */
        private fun uvRisk(index: Double): Int = when {
            index <= 2.0 -> 1
            index <= 5.0 -> 2
            index <= 7.0 -> 3
            index <= 10.0 -> 4
            else -> 5
        }

        private fun boxReadings(tiles: List<*>): List<Any> = tiles.mapNotNull { tile ->
            when (tile) {
                is UvIndexCard -> UvIndexValue(tile)
                is SunriseCard -> UvLevelImpl(uvRisk(tile.valueTextDelegate.rawValue), tile.valueText ?: "")
                is SummaryItem -> AirQualityLevelImpl(tile.valueText ?: "")
                is ApparentCard -> AirQualityValue(tile.value)
                is VisibilityCard2 -> ParticleValue(tile.value)
                is PrecipCard -> GasValue(tile.value)
                else -> null
            }
        }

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
