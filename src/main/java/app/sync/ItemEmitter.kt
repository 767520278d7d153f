/*
 * Collects the given flow into an OpenWeatherDailyContinuation for item, using tag 4.
 */
package app.sync

import W7.x_2
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ItemEmitter(flow: x_2, item: ThemeViewHolder) {
    flow.collect(OpenWeatherDailyContinuation(item, 4))
}
