package ui

import app.weather.util.getWeatherApp
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 2, run as the main screen is created: a privacy agreement stored earlier opens the gate at
 * once, and loadedFlag goes up when the saved cities have been read.
 */
fun StartupCoroutine(kind: Int): suspend CoroutineScope.() -> Unit = {
    val app = getWeatherApp()
    if (app.isPrivacyAgreed()) {
        app.privacyAgreed.value = true
    }
    y1_2.e().initJob.join()
    app.loadedFlag.set(true)
}
