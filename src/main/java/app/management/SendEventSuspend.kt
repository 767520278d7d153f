package app.management

import app.forecast.CityWeather
import app.weather.cards.DailyForecast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * Shows the bound city's high and low of today on its card: "--" until the forecast is there.
 */
class SendEventSuspend(private val holder: WeatherViewHolder, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updater = CardUpdater(holder, 1)
        updater.emit(null)
        val city = holder.item as CityWeather
        // The daily flow gives the list of days, which starts with today.
        ((city.getForecastFlow(null).firstOrNull() as? List<*>)?.firstOrNull() as? DailyForecast)?.let { updater.emit(it) }
    }
}
