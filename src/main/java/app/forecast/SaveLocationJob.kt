package app.forecast

import app.factory.CityFactory
import app.forecast.ConnectionSettings
import app.weather.cards.CoordinateSearchCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveLocationJob(
    private val repository: WeatherRepository,
    private val latitude: Double,
    private val longitude: Double,
    private val label: ConnectionSettings?,
    private val places: List<ConnectionSettings>?,
    private val factory: CityFactory
) {
    suspend fun run(): CityWeather? {
        // No record for the coordinates means no city is created.
        val record = withContext(Dispatchers.IO, CoordinateSearchCoroutine(latitude, longitude)) ?: return null
        // The requested coordinates overwrite whatever the lookup returned.
        record.latitude = latitude
        record.longitude = longitude

        // An explicit label takes precedence over the first place. With neither, the names from
        // the lookup are kept.
        val seed = label ?: places?.firstOrNull()
        if (seed != null) {
            record.name = seed.datasource
            record.localizedName = seed.allowMeteredNetwork
            record.adminName = seed.settingsManager
            record.countryName = seed.properties
            record.regionName = seed.timeZoneId
        }

        // Creation takes the repository mutex itself, so it runs on Default, outside this job's IO
        // context.
        return withContext(Dispatchers.Default) {
            CreateCityJob(factory.owner as WeatherRepository, record, places).run()
        }
    }
}
