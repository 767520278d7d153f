package app.data

import app.astro.MoonCalculator
import app.forecast.CityWeather
import app.moon2.MoonDetailInfo

/**
 * The moon at the city's place at one time, for the sunrise card: phase name, phase number 1 to
 * 8 (new moon to waning crescent), moonrise and moonset.
 */
class DaylightInfo(val weather: CityWeather, val timestamp: Long) {
    private val moon: MoonDetailInfo = weather.settings.let {
        MoonCalculator.compute(it.latitude, it.longitude, timestamp, it.timeZone)
    }

    fun getMoonPhaseNameRes(): Int = moon.moonPhaseStrId

    fun getMoonPhase(): Int = moon.moonPhaseType.ordinal + 1

    fun getMoonriseTime(): Long = moon.moonRiseTime

    fun getMoonsetTime(): Long = moon.moonSetTime
}
