package app.sync

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until flow completes, passing each value to a continuation tagged 2.
 */
internal suspend fun CoroutineScope.ThirdPrefsEmitter(flow: X7.o_2, item: ThemeViewHolder) {
    flow.collect(OpenWeatherDailyContinuation(item, 2))
}
