package app.startup

import fenvaro.weather.app.weather_12.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Puts [nextFragment] over the pages in the activity's fragment frame. The wait first lets the
 * tap's press effect finish; a switch that comes after the state was saved is dropped.
 */
fun OpenMainFragmentCoroutine(
    activity: MainActivity,
    nextFragment: BaseWeatherFragment,
    immediate: Boolean,
    addToBackStack: Boolean,
    delay: Long
): suspend CoroutineScope.() -> Unit = {
    if (delay > 0) {
        delay(delay)
    }
    val manager = activity.supportManager
    if (!manager.isStateSaved && !nextFragment.isAdded) {
        val transaction = manager.beginTransaction()
            .setReorderingAllowed(true)
            .add(activity.divFragment.id, nextFragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
        if (immediate) {
            manager.executePendingTransactions()
        }
    }
}
