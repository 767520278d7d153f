/*
 * Turns coordinates into a city record and never returns null. WorldWeatherOnline is tried first
 * with a randomly chosen key, then with the other key. After that comes lookupCoordinates, and
 * last a placeholder record.
 */
package app.weather.cards

import app.language.WeatherApi
import java.util.Locale
import java.util.TimeZone
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchByCoordinates(latitude: Double, longitude: Double): CityRecord {
    val apiKeys = WeatherApi.apiKeys
    val rnd = Random.nextBoolean()
    // Seven decimals in the US locale keep a dot as the separator, so 12.5, -3.25 becomes
    // "12.5000000,-3.2500000".
    val coordsQuery = String.format(Locale.US, "%.7f,%.7f", latitude, longitude)

    val resultUrl1 = String.format(
        Locale.US,
        "https://api.worldweatheronline.com/premium/v1/search.ashx?format=json&num_of_results=5&key=%s&timezone=yes&q=%s",
        apiKeys[if (rnd) 0 else 1], coordsQuery
    )
    var wwoResults: MutableList<CityRecord>? = fetchCity(resultUrl1)

    // Only null brings in the second key; an empty list skips the retry and goes to the lookup.
    if (wwoResults == null) {
        val resultUrl2 = String.format(
            Locale.US,
            "https://api.worldweatheronline.com/premium/v1/search.ashx?format=json&num_of_results=5&key=%s&timezone=yes&q=%s",
            apiKeys[if (rnd) 1 else 0], coordsQuery
        )
        wwoResults = fetchCity(resultUrl2)
    }

    if (!wwoResults.isNullOrEmpty()) {
        return wwoResults[0]
    }

    // Fallback: coordinate lookup on the IO dispatcher
    val fallbackCity = withContext(Dispatchers.IO) { lookupCoordinates(latitude, longitude) }
    if (fallbackCity != null) return fallbackCity

    // Ultimate fallback — create a fake city record with the coordinates
    val fakeName = "FAKE-" + String.format(Locale.US, "%.3f,%.3f", latitude, longitude)
    val tzId = TimeZone.getDefault().id
    // Only the name, coordinates and default time zone are set; all other fields are empty
    // strings.
    return CityRecord(fakeName, "", latitude, longitude, tzId, "", "", "", "", "", "")
}
