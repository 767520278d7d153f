package app.search

import app.forecast.CityWeather
import app.location.Coordinates
import app.model.StopRecord
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Coordinates.searchLocation(): CityWeather? {
    // A null from addCity skips the city switch.
    val city = createCityJob() ?: return null
    y1_2.b().switchToCity(city, false)
    return city
}

private suspend fun Coordinates.createCityJob(): CityWeather? {
    // Only the first address is used; with none, addCity gets null.
    val address = addresses?.firstOrNull()?.run {
        StopRecord(locality, thoroughfare, administrativeArea, countryName, postalCode)
    }
    val cityManager = y1_2.b()
    return withContext(Dispatchers.Default) {
        cityManager.addCity(latitude, longitude, address)
    }
}
