/*
 * Forwards selected-index changes to the info views. Each index emitted by the state flow goes to
 * an IndexedListMapper over the hourly entries, then to NotificationCollector, then to a
 * HumidityBinder holding the icon and text views.
 */
package app.humidity

import C6.u_2
import app.notification.Debounce as NotificationCollector
import fenvaro.weather.lib.ui.image_view.OptimizedImageView
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import app.weather.cards.HourlyForecast
import app.weather.flow.IndexedListMapper
import kotlinx.coroutines.flow.MutableStateFlow

class HumidityCollector(
    private val dataFlow: MutableStateFlow<Int>,
    private val iconView: OptimizedImageView,
    private val summaryView: OptimizedTextView,
    private val minView: OptimizedTextView,
    private val maxView: OptimizedTextView,
    private val entries: List<HourlyForecast>
) {
    suspend fun collect() {
        val accumulator = u_2()
        val search = HumidityBinder(
            summaryView = summaryView,
            accumulator = accumulator,
            iconView = iconView,
            minView = minView,
            maxView = maxView
        )
        val notifier = NotificationCollector(search, 10)
        val mapper = IndexedListMapper(notifier, entries, 6)
        // Collecting a StateFlow never completes, so this suspends until the caller's coroutine is
        // cancelled.
        dataFlow.collect(mapper)
    }
}
