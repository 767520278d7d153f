package sync

import app.forecast.CityWeather
import app.loading.loadForecast

/**
 * Brings a city's forecasts up to date for the widgets and the notification: every source is
 * loaded again, downloading where its stored data is stale or missing.
 */
object WeatherSync {

    /** True when every source then holds fresh data. */
    suspend fun update(weather: CityWeather): Boolean = weather.loadForecast()
}
