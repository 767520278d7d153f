/*
 * Pairs an hourly forecast with its entries and takes the header style from the first entry.
 * Equality and hashing use only the forecast and that header, so groups that differ only in later
 * entries compare equal.
 */
package app.pages

import app.forecast.CityWeather
import app.weather.cards.HourlyForecast
import tiles.ForecastEntry
import tiles.TileStyle

class HourlyGroup(
    val hourlyWeatherData: HourlyForecast,
    val hours: ArrayList<ForecastEntry>
) {
    /**
     * hours[0] throws on an empty list, so every group needs at least one entry.
     */
    val header: TileStyle = hours[0].style
    val cityWeather: CityWeather = hourlyWeatherData.weatherData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (HourlyGroup::class.java != other?.javaClass) return false
        other as HourlyGroup
        if (hourlyWeatherData != other.hourlyWeatherData) return false
        if (header != other.header) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hourlyWeatherData.hashCode()
        result = 31 * result + header.hashCode()
        return result
    }
}
