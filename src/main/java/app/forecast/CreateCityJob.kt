/*
 * Builds and saves a new city from a looked-up record. Under the repository mutex it reserves an
 * id from the stored "cityId" counter, never below one past the largest listed id. It then builds
 * the settings with a resolved time zone and returns null if saving fails.
 */
package app.forecast

import app.persistence.saveCity
import app.forecast.ConnectionSettings
import app.storage.intFlow
import app.storage.putInt
import app.weather.cards.CityLocation
import app.weather.cards.CityRecord
import kotlinx.coroutines.flow.first
import java.util.TimeZone

class CreateCityJob(
    private val repository: WeatherRepository,
    private val record: CityRecord,
    private val places: List<ConnectionSettings>?
) {
    suspend fun run(): CityWeather? {
        val mutex = repository.mutex
        mutex.lock()
        val cityKey: Int
        try {
            val store = settingsDataStore()
            val nextId = intFlow(store, "cityId").first() ?: 1
            val maxId = repository.items.maxOfOrNull { it.settings.id } ?: 0
            // With a stored counter of 5 and a largest id of 7, cityKey is max(5, 8) = 8 and the
            // counter becomes 9.
            cityKey = maxOf(nextId, maxId + 1)
            putInt(store, "cityId", cityKey + 1)
        } finally {
            mutex.unlock()
        }

        // getTimeZone gives GMT for an unknown id, so GMT is kept only when it was asked for;
        // otherwise the default zone is used.
        val tz = TimeZone.getTimeZone(record.timeZoneId)
            .takeIf { it.id != "GMT" || record.timeZoneId == "GMT" } ?: TimeZone.getDefault()
        val settings = CityLocation(
            cityKey,
            record.cityKey,
            false,
            record.latitude,
            record.longitude,
            tz,
            record.name,
            record.localizedName,
            record.adminName,
            record.countryName,
            record.locationKey,
            100,
            record.latitude,
            record.longitude,
            record.locationKey
        )
        val city = CityWeather(settings)
        return if (saveCity(city, true)) city else null
    }
}
