package app.forecast

import app.loading.loadForecast
import app.loading.loadForecastInBackground
import app.state.StatusValue
import L5.CityEntity
import app.storage.initDatabase
import app.storage.withDatabase
import app.weather.cards.CityLocation
import kotlinx.coroutines.CoroutineScope
import java.util.TimeZone

/**
 * Loads the stored cities into [WeatherRepository.items], reporting progress on the way,
 * and releases the repository's mutex once everything is in place.
 */
internal class ForecastLoader(private val repository: WeatherRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The database has to be set up before the first withDatabase call below.
        initDatabase(GeoConstants.ctx)
        val cities: List<CityEntity> = withDatabase { it.getAll() }
        val initialProgress = 0.25f
        repository.progressFlow.value = Pair(initialProgress, null)
        // Progress runs from 0.25 toward 1 as cities are processed. With 4 cities the third
        // reports 0.75 * 2 / 4 + 0.25 = 0.625. An empty list never runs the body, so the size is
        // never zero here.
        val loaded = cities.mapIndexed { index, entity ->
            val progress = (1 - initialProgress) * index / cities.size + initialProgress
            repository.progressFlow.value = Pair(progress, entity.locationName)
            // An unknown time zone id yields GMT rather than an error.
            val timeZone = TimeZone.getTimeZone(entity.timeZoneId)
            val city = CityLocation(
                entity.cityId,
                entity.cityKey,
                entity.isLocatedCity,
                entity.latitude,
                entity.longitude,
                timeZone,
                entity.locationName,
                entity.cityName,
                entity.adminName,
                entity.countryName,
                entity.countryCode,
                entity.sort,
                entity.originLatitude,
                entity.originLongitude,
                entity.accuCityKey
            )
            val item = CityWeather(city)
            // The first city and the one with id 0 are loaded before going on, the others in the background.
            if (index != 0 && entity.cityId != 0) {
                item.loadForecastInBackground(force = false)
            } else {
                item.loadForecast()
            }
            item
        }
        repository.items.addAll(loaded)
        // Sorted only after all items are added, so the published copy follows their order.
        repository.items.sort()
        repository.citiesFlow.value = StatusValue(repository.copyItems())
        repository.progressFlow.value = Pair(1.0f, null)
        // The mutex was created locked; unlocking it marks the items as ready.
        repository.mutex.unlock()
    }
}
