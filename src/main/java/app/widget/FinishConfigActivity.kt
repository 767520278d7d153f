/*
 * Finishes widget configuration by saving the chosen item's name as the widget's style under the
 * database lock, redrawing the widget, then returning RESULT_OK.
 */
package app.widget

import android.app.Activity
import app.sync.WidgetItem
import app.weather.WeatherDbHelper

internal suspend fun BaseWidgetConfigActivity.configWidgetTask(
    updater: WidgetUpdater,
    appWidgetId: Int,
    item: WidgetItem,
) {
    WeatherDbHelper.runWithLock { setStyle(appWidgetId, item.name) }
    updater.updateWidget(appWidgetId)
    setResult(Activity.RESULT_OK, intent)
    finish()
}
