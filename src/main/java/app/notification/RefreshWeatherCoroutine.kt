/*
 * Coroutine body that ensures the app runtime is initialized before showing the weather
 * notification.
 */
package app.notification

import app.core.AppRuntime
import kotlinx.coroutines.CoroutineScope

class RefreshWeatherCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppRuntime.ensureInitialized()
        WeatherNotification.showNotification()
    }
}
