/*
 * Waits 2.5 seconds, then stops the service; cancelling during the wait skips stopping.
 */
package app.widget

import fenvaro.weather.lib.base_remote_view.app_widget.WeatherAppWidgetCallbackService
import kotlinx.coroutines.delay

internal suspend fun WeatherAppWidgetCallbackService.stopSelfDelayed() {
    delay(2500L)
    stopSelf()
}
