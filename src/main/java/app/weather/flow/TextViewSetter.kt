package app.weather.flow

import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import kotlinx.coroutines.flow.FlowCollector
import tiles.ForecastEntry

/**
 * Shows the collected entry in two text views: its title in the first and its value text in the
 * second. Anything that is not an entry (null for an index past the list) shows "--" in both.
 * The mode tells the text jobs apart.
 */
class TextViewSetter(
    val primaryView: OptimizedTextView,
    val secondaryView: OptimizedTextView,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val entry = value as? ForecastEntry
        primaryView.text = entry?.title ?: "--"
        secondaryView.text = entry?.valueText ?: "--"
    }
}
