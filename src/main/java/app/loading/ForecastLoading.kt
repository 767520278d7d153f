package app.loading

import app.forecast.CityWeather
import app.forecast.ConnectionSettings
import app.forecast.GeoConstants
import app.storage.PollingMonitor
import app.weather.allinone.AllInOneForecastParser
import app.weather.allinone.FallbackForecastSource
import app.weather.allinone.MergedForecastSource
import app.weather.allinone.WeatherForecastProvider
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The all-in-one feed is fresh for two hours, like the hourly feeds. */
private const val ALL_IN_ONE_EXPIRY = 2 * 3_600_000L

/**
 * The city's daily and hourly sources: the provider that the datasource setting names (1
 * AccuWeather, 2 OpenWeather, 3 WeatherBit, 4 WorldWeatherOnline, which reads AccuWeather's
 * lists), each merged with the WorldWeatherOnline all-in-one feed, then the other providers in
 * turn as fallbacks; each watched by a monitor that reports how its loads go.
 */
fun forecastSources(city: CityWeather, datasource: Int): List<PollingMonitor> {
    val allInOne = AllInOneForecastParser(city, ALL_IN_ONE_EXPIRY)
    val selected = if (datasource in 1..3) datasource - 1 else 0
    val order = listOf(selected) + (0..2).filter { it != selected }
    fun merged(hourly: Int) = order.map { provider ->
        MergedForecastSource(WeatherForecastProvider(provider * 2 + hourly, city), allInOne, hourly)
    }
    val daily = merged(0)
    val hourly = merged(1)
    return listOf(
        PollingMonitor(FallbackForecastSource(daily[0], *daily.drop(1).toTypedArray())),
        PollingMonitor(FallbackForecastSource(hourly[0], *hourly.drop(1).toTypedArray()))
    )
}

/** The datasource setting of the repository's connection settings. */
private fun datasource(): Int {
    val settings: ConnectionSettings = y1_2.e().settings
    return (settings.datasource.getValue(settings, ConnectionSettings.delegatedProperties[0]) as Number).toInt()
}

internal fun CityWeather.ensureSources() {
    synchronized(sources) {
        if (sources.isEmpty()) sources.addAll(forecastSources(this, datasource()))
    }
}

/** Loads the city's forecast from its stored data, downloading what is stale. */
suspend fun CityWeather.loadForecast(): Boolean {
    ensureSources()
    return loadForecast(true)
}

/** Starts the city's forecast load in the background of the saved-city scope; force as for the sources' loads. */
fun CityWeather.loadForecastInBackground(force: Boolean): Job {
    ensureSources()
    return GeoConstants.scope.launch { loadForecast(force) }
}
