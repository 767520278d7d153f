package app.startup

import app.mainpage.CityPagerFragment
import app.management.ManagementFragment
import fenvaro.weather.app.weather_12.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * A new intent while the pages are shown (a widget or the notification opened the app): the pages
 * over the main screen are closed, so the main screen is in front again. The intent's "cityId"
 * becomes the pager's pending city, and "jump" = "cityManagement" opens the city management page.
 */
fun MainActivityStartupCoroutine(activity: MainActivity): suspend CoroutineScope.() -> Unit = {
    val manager = activity.supportManager
    if (!manager.isStateSaved && manager.backStackEntryCount > 0) {
        manager.popBackStack(manager.getBackStackEntryAt(0).id, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
    activity.startSyncJob()
    val intent = activity.intent
    val cityId = intent?.getIntExtra("cityId", -1) ?: -1
    val pager = activity.mainFragment as? CityPagerFragment
    if (cityId >= 0 && pager != null) {
        pager.pendingCityId = cityId
        // Without a view yet, the pager's first adapter update runs the pending scroll.
        if (pager.view != null) pager.restartPendingScroll()
    }
    if (intent?.getStringExtra("jump") == "cityManagement") {
        MainActivity.openFragment(activity, ManagementFragment(), 14)
    }
}
