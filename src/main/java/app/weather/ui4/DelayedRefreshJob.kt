/*
 * Waits initialDelay, plus retryDelay while the app is not loaded, then awaits loadSignal and
 * opens updateSignal.
 */
package app.weather.ui4

import kotlinx.coroutines.delay
import util.AppUtils

suspend fun WeatherFragmentBase.delayedRefreshJob() {
    delay(initialDelay)
    if (!(AppUtils.getApp().loadedFlag.get() as Boolean)) {
        delay(retryDelay)
    }
    
    loadSignal.await()
    updateSignal.open()
}
