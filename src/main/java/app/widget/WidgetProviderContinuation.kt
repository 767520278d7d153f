/*
 * Coroutine body that starts an update for one widget id through the provider's updater.
 */
package app.widget

import kotlinx.coroutines.CoroutineScope

class WidgetProviderContinuation(
    private val source: BaseWidgetProvider,
    private val widgetId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.getUpdater().startUpdate(widgetId)
    }
}
