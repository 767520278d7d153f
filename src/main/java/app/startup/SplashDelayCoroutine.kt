package app.startup

import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The sync step: waits until the saved cities are read, then starts their weather load. Step 1
 * marks the sync as running, 2 as done.
 */
fun SplashDelayCoroutine(activity: MainActivity): suspend CoroutineScope.() -> Unit = {
    activity.currentStep.value = 1
    try {
        val repository = y1_2.e()
        repository.initJob.join()
        activity.currentStep.value = 2
    } finally {
        // A cancelled sync may be started again.
        if (activity.currentStep.value == 1) {
            activity.currentStep.value = 0
        }
    }
}
