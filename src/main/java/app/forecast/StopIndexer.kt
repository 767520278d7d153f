/*
 * Reorders the repository's cities to follow the given list and persists the new order. While
 * holding the mutex, it ranks each city by its position in that list, sorts, and renumbers, then
 * publishes a StopEvent built from copyItems. A copy of the list is then handed to
 * UpdateCitySortAction on a background coroutine, which is not awaited.
 */
package app.forecast

import app.state.StopEvent
import app.actions.ActionRunner as ContextKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class StopIndexer(
    private val source: WeatherRepository,
    private val items: ArrayList<CityWeather>
) {
    suspend operator fun invoke() {
        val cps = items

        val snapshot: ArrayList<CityWeather> = source.mutex.withLock {
            // Position of each city in the given order, 100 for cities not in it
            for (weather in source.items) {
                // Cities are matched by cityId. For example, a city at index 2 of items gets 2,
                // and a city missing from items gets 100.
                weather.settings.population =
                    cps.withIndex().firstOrNull { it.value.settings.cityId == weather.settings.cityId }?.index
                        ?: 100
            }

            // The order comes from CityWeather's own comparison. Renumbering afterwards makes
            // population a dense 0, 1, 2, ... in the sorted order.
            source.items.sort()
            var idx = 0
            for (weather in source.items) {
                weather.settings.population = idx++
            }

            source.citiesFlow.value = StopEvent(source.copyItems())
            // ArrayList copies the list, so the background action does not see later changes to
            // the order of source.items.
            val list = ArrayList(source.items)
            list
        }

        GeoConstants.scope.launch(Dispatchers.IO) {
            ContextKt.execute(UpdateCitySortAction(snapshot, null))
        }
    }
}
