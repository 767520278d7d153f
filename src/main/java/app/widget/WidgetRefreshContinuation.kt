/*
 * Coroutine body that calls updateWidget for one widget id on the given updater.
 */
package app.widget

import kotlinx.coroutines.CoroutineScope

class WidgetRefreshContinuation(
    private val updater: WidgetUpdater,
    private val widgetId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        updater.updateWidget(widgetId)
    }
}
