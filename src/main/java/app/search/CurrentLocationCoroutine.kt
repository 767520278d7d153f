/*
 * Adds the given city record through CityManager on the Default dispatcher and returns the
 * resulting weather, or null.
 */
package app.search

import app.forecast.CityWeather
import app.weather.cards.CityRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun currentLocation(loc: CityRecord): CityWeather? {
    val cityManager = CityManager
    return withContext(Dispatchers.Default) {
        cityManager.addCity(loc)
    }
}
