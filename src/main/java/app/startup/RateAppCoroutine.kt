package app.startup

import android.preference.PreferenceManager
import app.config.AppConfig
import config.ApplicationConfig
import fenvaro.weather.app.weather_12.MainActivity
import kotlinx.coroutines.CoroutineScope
import update.dialog.GiftRateDialog

/**
 * Back on the main page with nothing left to pop: until the app is rated ("APP_RATE"), the first
 * back of a visit asks for a rating (with the offered gift, if any); otherwise the app is left,
 * its task moved behind so the process and its pages stay for the next start.
 */
fun RateAppCoroutine(activity: MainActivity): suspend CoroutineScope.() -> Unit = {
    if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("APP_RATE", false) && !AppConfig.shown) {
        // AppConfig.shown is cleared when the app is left, so the next visit asks again.
        AppConfig.shown = true
        val email = (activity.application as? ApplicationConfig)?.contactInfo()?.second
        val gift = AppConfig.gifts?.let { it.getOrNull(AppConfig.rateState) ?: it.firstOrNull() }
        GiftRateDialog.show2(activity.supportFragmentManager, email, gift?.packageName)
    } else if (!activity.isFinishing && !activity.moveTaskToBack(true)) {
        activity.finish()
    }
}
