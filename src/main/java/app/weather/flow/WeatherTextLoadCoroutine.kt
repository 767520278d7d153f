/*
 * Shows the item chosen by each StateFlow index in two text views, using mode 0. An out-of-range
 * index gives null through IndexedListMapper, and collection never ends until the scope is
 * cancelled.
 */
package app.weather.flow

import app.notification.NotificationSetter
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class WeatherTextLoadCoroutine(
    val stateFlow: StateFlow<Int>,
    val items: List<*>,
    val firstTextView: OptimizedTextView,
    val secondTextView: OptimizedTextView
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val indexedListMapper = IndexedListMapper(
            NotificationSetter(TextViewSetter(firstTextView, secondTextView, 0), 10),
            items,
            0
        )
        // Suspends for as long as the scope lives, because collecting a StateFlow never completes.
        stateFlow.collect(indexedListMapper)
    }
}
