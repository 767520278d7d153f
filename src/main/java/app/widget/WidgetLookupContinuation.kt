/*
 * Coroutine body that runs setStyle under WeatherDbHelper's lock, then starts an update on the
 * first widget whose provider equals widgetClass, doing nothing if none matches.
 */
package app.widget

import android.content.ComponentName
import app.weather.WeatherDbHelper
import kotlinx.coroutines.CoroutineScope

class WidgetLookupContinuation(
    private val listView: WidgetListView,
    private val widgetId: Int,
    private val widgetItemName: String,
    private val widgetClass: ComponentName?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        WeatherDbHelper.runWithLock { setStyle(widgetId, widgetItemName) }
        listView.widgets.firstOrNull { widgetClass == it.provider }?.startUpdate(widgetId)
    }
}
