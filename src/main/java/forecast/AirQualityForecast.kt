package forecast

import app.forecast.CityWeather
import app.weather.cards.HourlyForecast
import app.weather.ext.cardBackgroundColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.AirQualityHour

/** The air-quality hours of a city, read from its hourly forecast. */
object AirQualityForecast {

    /** The first [count] hours of each hourly list the city's forecast gives. */
    @JvmStatic
    fun hourly(city: CityWeather, count: Int): Flow<List<AirQualityHour>> =
        city.observeForecast(null).map { value ->
            (value as? List<*>).orEmpty().filterIsInstance<HourlyForecast>().take(count).map { AirQualityHour.from(it) }
        }

    /** The cards' colour for the hour's weather, as on the other detail pages. */
    @JvmStatic
    fun cardColor(hour: AirQualityHour): Int = hour.forecast.cardBackgroundColor()
}
