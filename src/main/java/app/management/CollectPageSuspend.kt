package app.management

import app.forecast.CityWeather
import app.weather.ext.asCurrentHourFlow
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
        // The forecast flow gives the hourly list; the card shows the hour that holds now.
        city.observeForecast(null).asCurrentHourFlow().firstOrNull()?.let { updater.emit(it) }
    }
}
