package app.startup

import fenvaro.weather.app.weather_12.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * A new intent while the pages are shown (a widget or the notification opened the app): the pages
 * over the main screen are closed, so the main screen is in front again.
 */
fun MainActivityStartupCoroutine(activity: MainActivity): suspend CoroutineScope.() -> Unit = {
    val manager = activity.supportManager
    if (!manager.isStateSaved && manager.backStackEntryCount > 0) {
        manager.popBackStack(manager.getBackStackEntryAt(0).id, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
    activity.startSyncJob()
}
