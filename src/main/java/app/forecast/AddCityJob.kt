/*
 * Adds a city to the repository's list while holding the repository mutex, and skips a city whose
 * id is already listed. The city either takes the slot of the current located city or is appended
 * and the list re-sorted. A copy of the list is then published, and after unlocking, a refresh and
 * a forecast load run on the IO dispatcher.
 */
package app.forecast

import app.loading.loadForecast
import app.state.StatusValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddCityJob(
    private val repository: WeatherRepository,
    private val city: CityWeather,
    private val replaceExisting: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** The form that DelegatingHolder.runSuspend launches. */
    constructor(
        repository: WeatherRepository,
        city: CityWeather,
        replaceExisting: Boolean,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(repository, city, replaceExisting)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val mutex = repository.mutex
        mutex.lock()
        val replacedItem: CityWeather?
        try {
            val items = repository.items
            val sameKey = items.firstOrNull { it.settings.id == city.settings.id }
            // Returning here ends run; the finally block still unlocks the mutex, and no refresh
            // is launched.
            if (sameKey != null) return

            val shouldReplace = replaceExisting
            val settings = city.settings
            settings.isLocatedCity = shouldReplace
            settings.population = 100
            val currentIndex = items.indexOfFirst { it.settings.isLocatedCity }
            // set returns the element it displaced, so replacedItem is the previous located city,
            // which is passed on to RefreshCityJob.
            replacedItem = if (shouldReplace && currentIndex >= 0) {
                items.set(currentIndex, city)
            } else {
                items.add(city)
                // Sorting uses CityWeather.compareTo, which compares the two cities' settings.
                items.sort()
                null
            }

            val flow = repository.citiesFlow
            val state = StatusValue(repository.copyItems())
            flow.value = state
        } finally {
            mutex.unlock()
        }
        // This runs after the finally block has unlocked, so the refresh and the forecast load run
        // outside the mutex, and run returns without waiting for them.
        appScope.launch(Dispatchers.IO) { RefreshCityJob(replacedItem, city).run(); city.loadForecast() }
    }
}
