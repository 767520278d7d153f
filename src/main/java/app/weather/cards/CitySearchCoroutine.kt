package app.weather.cards

import app.language.LocaleMapper
import app.language.WeatherApi
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchCitiesCoroutine(query: String): MutableList<CityRecord>? {
    // Each whitespace character becomes "+", so "New York" gives "New+York" and two spaces give
    // "++".
    val cleanedQuery = Pattern.compile("\\s").matcher(query).replaceAll("+")
    val keys = WeatherApi.apiKeys
    val lang = LocaleMapper.defaultMapper.languageCode()

    val urlAccu = WeatherApi.ACCUWEATHER.searchAccuweatherLocations(cleanedQuery, preferCache = false, queryLanguage = lang)
    var result: MutableList<CityRecord>? = searchCitiesByName(urlAccu)

    // Only null triggers the retry with useSearch = true; an empty list is kept as is.
    if (result == null) {
        val urlAccuComplete = WeatherApi.ACCUWEATHER.searchAccuweatherLocations(cleanedQuery, preferCache = true, queryLanguage = lang)
        result = searchCitiesByName(urlAccuComplete)
    }

    // An empty answer in another language is retried in English for Latin queries
    if (result != null && result.isEmpty() && lang != "en") {
        // Matches only ASCII letters and "+", so digits, accents or hyphens skip the English
        // retry.
        val isLatin = Pattern.compile("[a-zA-Z+]+").matcher(cleanedQuery).matches()
        if (isLatin) {
            val urlAccuEn = WeatherApi.ACCUWEATHER.searchAccuweatherLocations(cleanedQuery, preferCache = false, queryLanguage = "en")
            result = searchCitiesByName(urlAccuEn)

            if (result == null) {
                val urlAccuCompleteEn = WeatherApi.ACCUWEATHER.searchAccuweatherLocations(cleanedQuery, preferCache = true, queryLanguage = "en")
                result = searchCitiesByName(urlAccuCompleteEn)
            }
        }
    }

    // Null and empty both fall through to the next source.
    if (!result.isNullOrEmpty()) return result
    // The same ASCII-only check gates this source; other queries go straight to the final search.
    if (Pattern.compile("[a-zA-Z+]+").matcher(cleanedQuery).matches()) {
        // One of the two keys is picked at random, the other one is used for the retry
        val rnd = Random.nextBoolean()
        // keys needs at least two entries, since both index 0 and index 1 are read.
        val fmt1 = String.format(
            Locale.US,
            "https://api.worldweatheronline.com/premium/v1/search.ashx?format=json&num_of_results=5&key=%s&timezone=yes&q=%s",
            keys[if (rnd) 0 else 1], cleanedQuery
        )
        var cities: MutableList<CityRecord>? = fetchCity(fmt1)
        if (cities == null) {
            val fmt2 = String.format(
                Locale.US,
                "https://api.worldweatheronline.com/premium/v1/search.ashx?format=json&num_of_results=5&key=%s&timezone=yes&q=%s",
                keys[if (rnd) 1 else 0], cleanedQuery
            )
            cities = fetchCity(fmt2)
        }
        if (!cities.isNullOrEmpty()) return cities
    }

    // Unlike the SignedQuery URLs above, which encode their values, this URL takes the query as
    // it is written into it, so the query is encoded here.
    val urlFinal = String.format(
        Locale.US,
        "%s/locations/v1/cities/search?apikey=%s&language=%s&details=true&q=%s",
        "https://dataservice.accuweather.com",
        "YOUR_ACCUWEATHER_API_KEY",
        LocaleMapper.defaultMapper.languageCode(),
        URLEncoder.encode(Pattern.compile("\\s").matcher(query).replaceAll(" "), "UTF-8")
    )
    // This may still be null or empty; callers must handle both.
    return searchCitiesByName(urlFinal)
}

/** The cities that the AccuWeather search at url answers, read on the IO dispatcher; null when it fails. */
@Suppress("UNCHECKED_CAST")
private suspend fun searchCitiesByName(url: String): MutableList<CityRecord>? =
    withContext(Dispatchers.IO, CityListLoader(url, null) as suspend CoroutineScope.() -> Any?) as MutableList<CityRecord>?

/** The cities that the WorldWeatherOnline search at url answers, read on the IO dispatcher; null when it fails. */
@Suppress("UNCHECKED_CAST")
internal suspend fun fetchCity(url: String): MutableList<CityRecord>? =
    withContext(Dispatchers.IO, CityLookupSingle(url, null) as suspend CoroutineScope.() -> Any?) as MutableList<CityRecord>?
