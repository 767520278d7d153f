/*
 * Drives the wind card's detail views from the selected bar index: each index is mapped to its
 * forecast hour, then forwarded to WindSelectionCollector, which fills the icon and labels.
 */
package app.weather.wind

import C6.u_2
import app.weather.cards.HourlyForecast
import app.notification.Debounce as ForwardingCollector
import app.weather.flow.IndexedListMapper
import fenvaro.weather.lib.ui.image_view.OptimizedImageView
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implements a suspending block over CoroutineScope, so it can be passed straight to launch as its
 * body.
 */
internal class WindChartCollector(
    private val flow: MutableStateFlow<Int>,
    private val windItems: List<HourlyForecast>,
    private val primaryLabel: OptimizedTextView,
    private val owner: WindCardFactory,
    private val iconView: OptimizedImageView,
    private val secondaryLabel: OptimizedTextView,
    private val tertiaryLabel: OptimizedTextView
) : suspend (CoroutineScope) -> Unit {

    /**
     * Collecting a StateFlow never completes, so this runs until the launching scope is cancelled,
     * starting with the flow's current value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val selectionState = u_2()
        val selectionCollector = WindSelectionCollector(
            primaryLabel, owner, selectionState, iconView, secondaryLabel, tertiaryLabel
        )
        // Map each selected bar index to its forecast hour before it reaches the detail views
        flow.collect(IndexedListMapper(ForwardingCollector(selectionCollector, 10), windItems, 11))
    }
}
