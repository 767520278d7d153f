/*
 * Waits for updateSignal, then adds a full-size background view to the host activity, commits the
 * main fragment into divFragment under the tag 'weather.main', and starts onMainLayoutReady in the
 * activity's lifecycle scope.
 */
package app.weather.ui4

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import m0.a_2
import weather.view.WeatherBackgroundView as BackgroundView

suspend fun WeatherFragmentBase.mainLayoutSetupJob() {
    updateSignal.await()
    
    // With no main activity, the job ends without doing any setup.
    val activity = getMainActivity() ?: return
    val content = activity.divBackground
    val backgroundView = BackgroundView(activity).apply { setMainActivity(activity) }
    // -1 is MATCH_PARENT for both width and height.
    content.addView(backgroundView, -1, -1)
    activity.backgroundView = backgroundView
    activity.window.setBackgroundDrawable(null)
    // divBanner must already be initialized here
    activity.divBanner
    val transaction = a_2(activity.mainFragmentManager)
    transaction.h(activity.divFragment.id, activity.mainFragment, "weather.main")
    transaction.d(true)
    // Cancelling the earlier mainJob first keeps at most one onMainLayoutReady coroutine running.
    activity.mainJob?.cancel()
    activity.mainJob = activity.lifecycleScope.launch { activity.onMainLayoutReady() }
}
