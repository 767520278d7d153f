/*
 * Holds the widget database and serializes work on its DAO. The mutex starts locked, and init
 * opens the database on the IO dispatcher before releasing it. Each runWithLock call then takes
 * the mutex, runs its block on the IO dispatcher and frees the mutex even when the block throws.
 */
package app.weather

import android.app.Application
import fenvaro.weather.lib.base_remote_view.database.AppWidgetDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

object WeatherDbHelper {

    // Starts locked so that runWithLock waits until init has finished
    private val mutex = Mutex(true)
    lateinit var weatherDbInstance: AppWidgetDatabase

    suspend fun init(application: Application): Boolean {
        return withContext(Dispatchers.IO) {
            weatherDbInstance = AppWidgetDatabase.getDatabase(application)
            true
        }.also {
            // A second init call throws IllegalStateException because the mutex is already
            // unlocked.
            mutex.unlock()
        }
    }

    suspend fun <T> runWithLock(db: suspend AppWidgetDao.() -> T): T {
        mutex.lock()
        try {
            return withContext(Dispatchers.IO) {
                weatherDbInstance.appWidgetDao().db()
            }
        } finally {
            mutex.unlock()
        }
    }

}
