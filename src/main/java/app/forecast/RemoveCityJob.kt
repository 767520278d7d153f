/*
 * Removes the city with the given id from the repository list under its mutex and publishes a copy
 * of the list. It then launches ReloadCitiesJob for the removed city on the IO dispatcher.
 */
package app.forecast

import app.state.StatusValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoveCityJob(
    private val repository: WeatherRepository,
    private val cityKey: Int
) {
    suspend fun run() {
        val mutex = repository.mutex
        mutex.lock()
        val removed: CityWeather
        try {
            val items = repository.items
            val index = items.indexOfFirst { it.settings.id == cityKey }
            // An unknown id returns at once, with nothing published and no job launched.
            if (index < 0) return
            removed = items.removeAt(index)
            val flow = repository.citiesFlow
            flow.value = StatusValue(repository.copyItems())
        } finally {
            mutex.unlock()
        }
        appScope.launch(Dispatchers.IO) { ReloadCitiesJob(removed).run() }
    }
}
