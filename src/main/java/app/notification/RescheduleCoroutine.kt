/*
 * Coroutine body that refreshes the weather notification without first initializing the app
 * runtime.
 */
package app.notification

import kotlinx.coroutines.CoroutineScope

class RescheduleCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WeatherNotification.refresh()
    }
}
