package daynight

import app.weather.cards.HourlyForecast

/**
 * The app's weather code of the hour (1 to 19, as the weather icons number them). Every provider
 * hands the mapped code to HourlyForecast first among its int values, so it sits in minTemp.
 */
val HourlyForecast.weatherCode: Int
    get() = minTemp

/** Whether the hour starts in daylight at the city, by the city's sun times. */
fun HourlyForecast.isDay(): Boolean = weatherData.isDaytime(startTime)
