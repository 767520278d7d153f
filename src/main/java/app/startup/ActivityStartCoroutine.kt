package app.startup

import fenvaro.weather.app.weather_12.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a block; initialization runs only when a scope executes it.
 */
fun ActivityStartCoroutine(activity: MainActivity): suspend CoroutineScope.() -> Unit = {
    StartupHelper.initializeApp(activity)
}
