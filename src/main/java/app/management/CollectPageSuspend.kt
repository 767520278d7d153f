package app.management

import app.forecast.CityWeather
import app.weather.model.HourlyForecast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * Shows the bound city's current hour on its card: "--" until the forecast is there.
 */
class CollectPageSuspend(private val holder: WeatherViewHolder, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updater = CardUpdater(holder, 0)
        updater.emit(null)
        val city = holder.item as CityWeather
        // The forecast flow starts with the current hour.
        (city.observeForecast(null).firstOrNull() as? HourlyForecast)?.let { updater.emit(it) }
    }
}
