/*
 * Runs db with the widget database's DAO inside one Room transaction, so its writes commit or roll
 * back together.
 */
package app.weather

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope

class WeatherDbTask(private val db: suspend (Any?) -> Any?) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        return WeatherDbHelper.weatherDbInstance.withTransaction {
            db(WeatherDbHelper.weatherDbInstance.appWidgetDao())
        }
    }
}
