/*
 * Coroutine body that saves the show-always flag under NotificationWeather.show, then refreshes
 * the notification so the change applies.
 */
package app.notification

import app.core.AppRuntime
import app.datastore2.PrefStore
import kotlinx.coroutines.CoroutineScope

class ShowNotificationCoroutine(val showAlways: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppRuntime.ensureInitialized()
        val dataStore = PrefStore.of(AppRuntime.context())
        PrefStore.putBoolean(dataStore, "NotificationWeather.show", showAlways)
        // Runs after the write, so refresh sees the saved flag.
        WeatherNotification.refresh()
    }
}
