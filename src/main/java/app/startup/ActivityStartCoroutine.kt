package app.startup

import fenvaro.weather.app.weather_12.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that a scope runs once the activity is created; initialization runs only when a scope
 * executes it.
 */
class ActivityStartCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        StartupHelper.initializeApp(activity)
    }
}
