/*
 * Turns coordinates into a saved city. It searches for a record on the IO dispatcher, pins that
 * record to the exact coordinates and overlays names from a seed place. CreateCityJob then saves
 * it on the Default dispatcher, and the result is null when the search finds nothing.
 */
package app.forecast

import app.geocode.StopRecord
import app.weather.cards.searchByCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveLocationJob(
    private val repository: WeatherRepository,
    private val latitude: Double,
    private val longitude: Double,
    private val label: StopRecord?,
    private val places: List<StopRecord>?,
    private val factory: Any?
) : suspend (CoroutineScope) -> CityWeather? {
    override suspend fun invoke(scope: CoroutineScope): CityWeather? = run()

    suspend fun run(): CityWeather? {
        val record = withContext(Dispatchers.IO) { searchByCoordinates(latitude, longitude) } ?: return null
        record.latitude = latitude
        record.longitude = longitude

        // The label takes precedence over the first place. A null admin, country or country code
        // on the seed keeps the record's own value, while both name fields are overwritten.
        val seed = label ?: places?.firstOrNull()
        if (seed != null) {
            record.name = seed.locationName
            record.localizedName = seed.cityName
            record.adminName = seed.adminName ?: record.adminName
            record.countryName = seed.countryName ?: record.countryName
            record.countryCode = seed.countryCode ?: record.countryCode
        }

        return withContext(Dispatchers.Default) {
            CreateCityJob(repository, record, null).run()
        }
    }
}
