/*
 * Pairs a daily forecast with its entries. Two groups are equal when their forecasts and
 * first-entry styles match, and the rest of the entries list plays no part in equality or hashing.
 */
package app.preload.holder

import app.weather.cards.DailyForecast
import tiles.ForecastEntry

class GroupData(
    val dailyWeatherData: DailyForecast,
    @JvmField val items: List<ForecastEntry>
) {
    /**
     * items must be non-empty, or construction throws.
     */
    @JvmField val header = items[0].style

    val city = dailyWeatherData.weatherData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GroupData
        if (dailyWeatherData != other.dailyWeatherData) return false
        if (header != other.header) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dailyWeatherData.hashCode()
        result = 31 * result + header.hashCode()
        return result
    }
}
