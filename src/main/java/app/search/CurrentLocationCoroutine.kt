package app.search

import app.forecast.CityWeather
import app.weather.cards.CityLocation
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun currentLocation(loc: CityLocation): CityWeather? {
    val cityManager = y1_2.b()
    // addCity runs off the caller's dispatcher; its result may be null.
    return withContext(Dispatchers.Default) {
        cityManager.addCity(loc)
    }
}
