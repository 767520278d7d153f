/*
 * Collects the startup agreement flow into a DashBinder built from the given source, suspending
 * until the flow completes.
 */
package app.startup2

import app.moon.DashBinder
import playback.PlaybackController as AccuHourlyContinuation
import app.startup.StartupHelper
import kotlinx.coroutines.CoroutineScope

class WarmUpTask(private val source: AccuHourlyContinuation) {

    suspend operator fun invoke(scope: CoroutineScope) {
        StartupHelper.createAgreementFlow().collect(
            DashBinder(22, source))
    }
}
