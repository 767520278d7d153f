/*
 * Keeps the city weather items together with state flows for loading progress and for the loaded
 * cities. The items come from a ForecastLoader job that is created lazily on the shared scope and
 * started by cancelLoading. The mutex is created locked, so findItem and snapshotItems suspend
 * until the loader unlocks it after filling the list. countItems never waits and falls back to the
 * stored city count.
 */
package app.forecast

import app.callbacks.FetchCallback
import app.listeners.ScheduleListener
import app.listeners.TrackListener
import app.state.LoadingStatus
import app.storage.withDatabase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.Serializable

class WeatherRepository {
    init {
        // Accesses the application context before anything else is set up.
        GeoConstants.ctx
    }

    /**
     * The loader moves the fraction from 0.25 toward 1.0, naming the city being loaded.
     */
    val progressFlow = MutableStateFlow<Pair<Float, String?>>(Pair(0.0f, null))
    val citiesFlow = MutableStateFlow<Any>(LoadingStatus)
    val items = ArrayList<CityWeather>()

    // Created locked; the loader unlocks it once the items are loaded.
    val mutex = Mutex(true)
    val loadJob: Job = GeoConstants.scope.launch(Dispatchers.Default, CoroutineStart.LAZY, ForecastLoader(this))
    val initJob: Job get() = loadJob
    val settings = ConnectionSettings()
    val fetcher = FetchCallback(13, this)
    val scheduler = ScheduleListener(7)
    val notifier = Notifier()
    val tracker = TrackListener(7)

    companion object {
        var weatherRepository: WeatherRepository? = null

        // Starts the lazily created load job.
        fun cancelLoading(repository: WeatherRepository) {
            repository.loadJob.start()
        }
    }

    suspend fun findItem(id: Int): CityWeather? {
        return mutex.withLock {
            items.firstOrNull { it.city.id == id }
        }
    }

    suspend fun countItems(): Int {
        // tryLock fails while the loader, or any other caller, holds the mutex; the database count
        // is then returned instead of waiting.
        if (mutex.tryLock()) {
            try {
                return items.size
            } finally {
                mutex.unlock()
            }
        }
        // Still loading: count the stored cities instead.
        return withDatabase { it.count() }
    }

    suspend fun snapshotItems(): ArrayList<CityWeather> {
        return mutex.withLock {
            copyItems()
        }
    }

    fun copyItems(): ArrayList<CityWeather> {
        return ArrayList<CityWeather>(this.items)
    }
}
