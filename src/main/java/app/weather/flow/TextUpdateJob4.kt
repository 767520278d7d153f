/*
 * Feeds each StateFlow value through IndexedListMapper and Debounce into a TextViewSetter that
 * writes both views.
 */
package app.weather.flow

import app.notification.Debounce
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import kotlinx.coroutines.flow.StateFlow as ObservableFlow

suspend fun textUpdateJob4(flow: ObservableFlow<Int>, items: List<Any?>, primaryView: OptimizedTextView, secondaryView: OptimizedTextView) {
    val setterObj = TextViewSetter(primaryView, secondaryView, 4)
    // A StateFlow never completes, so this suspends until the coroutine is cancelled.
    flow.collect(IndexedListMapper(Debounce(setterObj, 10), items, 4))
}
