/*
 * Resolves coordinates to one city from the AccuWeather coordinate URL, in the default mapper's
 * language.
 */
package app.weather.cards

import app.language.LocaleMapper
import app.language.WeatherApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun lookupCoordinates(latitude: Double, longitude: Double): CityRecord? {
    val lang = LocaleMapper.defaultMapper.languageCode()
    val url = WeatherApi.ACCUWEATHER.fetchAccuweatherLatLon(latitude, longitude, lang)
    // CityLookupById runs as the block on the IO dispatcher, and its result is cast to
    // CityRecord?.
    return withContext(Dispatchers.IO, CityLookupById(url, null) as suspend CoroutineScope.() -> Any?) as CityRecord?
}
