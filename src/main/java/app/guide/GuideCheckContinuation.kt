/*
 * Finishes the guide as a suspend block that takes a CoroutineScope. The scope is ignored and
 * invoke simply delegates to run, which routes the user on by item count and then records in the
 * data store that the guide was shown.
 */
package app.guide

import datastore.DataStoreUtils
import app.management.BottomSheetHost
import fenvaro.weather.app.weather_12.MainActivity
import com.google.android.gms.internal.measurement.y1_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GuideCheckContinuation(
    private val activity: MainActivity,
    private val fragment: GuideFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        val size = y1_2.e().countItems()
        // With no items a BottomSheetHost is shown; otherwise any pending transition job is
        // cancelled and the top fragment is popped.
        if (size == 0) {
            activity.switchFragment(BottomSheetHost(), true, false, 0L)
        } else {
            activity.transitionJob?.cancel()
            activity.popTopFragment()
        }

        // The flag is written only while the fragment still has a main activity.
        fragment.getMainActivity()?.let { host ->
            DataStoreUtils.putBoolean(DataStoreUtils.getStore(host), "GuideActivity", true)
        }
    }
}
