/*
 * Turns an OpenWeather condition id into the app's weather code, splitting ids 800 to 802 by
 * isDay.
 */
package app.weather.openweather

/**
 * OpenWeather's condition ids as the app's weather codes (1 sunny day ... 19 windy).
 */
object OpenWeatherCodes {
    fun toWeatherCode(id: Int, isDay: Boolean): Int = when (id) {
        in 200..232 -> 11
        in 300..321 -> 8
        500, 501 -> 9
        in 502..504 -> 10
        511 -> 15
        in 520..531 -> 9
        600, 601, 620, 621 -> 12
        602, 622 -> 13
        in 611..616 -> 15
        // Before 700..799, since the first matching branch wins: 781 gives 19, not 16.
        771, 781 -> 19
        in 700..799 -> 16
        800 -> if (isDay) 1 else 2
        801 -> if (isDay) 3 else 4
        802 -> if (isDay) 5 else 6
        803, 804 -> 7
        else -> 0
    }
}
