/*
 * Turns coordinates into a city: the city is added through CityManager on the Default dispatcher,
 * then switched to only when the result is non-null.
 */
package app.search

import app.forecast.CityWeather
import app.location.Coordinates
import app.geocode.StopRecord
import app.location.AddressInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Coordinates.searchLocation(): CityWeather? {
    val city = createCityJob() ?: return null
    CityManager.switchToCity(city, false)
    return city
}

private suspend fun Coordinates.createCityJob(): CityWeather? {
    // Only the first address is used; with none, address is null.
    val address = (addresses?.firstOrNull() as AddressInfo?)?.run {
        StopRecord(name, city, region, country, countryCode)
    }
    val cityManager = CityManager
    return withContext(Dispatchers.Default) {
        cityManager.addCity(latitude, longitude, address)
    }
}
