/*
 * Collects the given flow into an OpenWeatherDailyContinuation for item, using tag 0.
 */
package app.sync

import app.flowmap.FlowMapper as PrefsFlow
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.PrefsEmitter(flow: PrefsFlow, item: ThemeViewHolder) {
    flow.collect(OpenWeatherDailyContinuation(item, 0))
}
