/*
 * Maps a WeatherBit code to the app's weather code, split by isDay for 800 to 803, and to the
 * string that names it.
 */
package app.weather.weatherbit

import fenvaro.weather.app.weather_12.R

/**
 * WeatherBit's weather codes as the app's weather codes (1 sunny day ... 19 windy), and the text
 * that names them.
 */
object WeatherBitCodes {
    fun toWeatherCode(code: Int, isDay: Boolean): Int = when (code) {
        in 200..233 -> 11
        in 300..302 -> 8
        500, 501, 520, 521, 900 -> 9
        502, 522 -> 10
        511, 611, 612 -> 15
        600, 601, 610, 621, 623 -> 12
        602, 622 -> 13
        in 700..751 -> 16
        800 -> if (isDay) 1 else 2
        801, 802 -> if (isDay) 3 else 4
        803 -> if (isDay) 5 else 6
        804 -> 7
        else -> 0
    }

    fun descriptionRes(code: Int): Int = when (code) {
        in 200..233 -> R.string.forecast_thunderstorm
        // Before 300..599, which would otherwise take 502 and 522 as plain rain.
        502, 522 -> R.string.forecast_heavy_rain
        in 300..599, 900 -> R.string.forecast_rain
        in 600..623 -> R.string.forecast_snow
        800 -> R.string.forecast_clear_sky
        // Codes left over, 804 and 700..751 among them, fall to cloudy.
        801, 802, 803 -> R.string.forecast_partly_cloudy
        else -> R.string.forecast_cloudy
    }
}
