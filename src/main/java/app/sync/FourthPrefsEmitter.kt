/*
 * Collects the given flow into an OpenWeatherDailyContinuation for item, using tag 3.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.FourthPrefsEmitter(flow: X7.o_2, item: ThemeViewHolder) {
    flow.collect(OpenWeatherDailyContinuation(item, 3))
}
