package app.startup

import fenvaro.weather.app.weather_12.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Back on the main page with nothing left to pop: the app is left, its task moved behind so the
 * process and its pages stay for the next start.
 */
fun RateAppCoroutine(activity: MainActivity): suspend CoroutineScope.() -> Unit = {
    if (!activity.isFinishing && !activity.moveTaskToBack(true)) {
        activity.finish()
    }
}
