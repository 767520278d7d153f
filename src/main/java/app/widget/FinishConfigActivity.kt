package app.widget

import android.app.Activity
import app.sync.WidgetConfigItems
import app.weather.WeatherDbHelper

internal suspend fun BaseWidgetConfigActivity.configWidgetTask(
    updater: WidgetUpdater,
    appWidgetId: Int,
    item: WidgetConfigItems,
) {
    WeatherDbHelper.runWithLock { saveWidgetConfig(appWidgetId, item) }
    updater.updateWidget(appWidgetId)
    // Runs only after the save and redraw, telling the host that configuration succeeded.
    setResult(Activity.RESULT_OK, intent)
    finish()
}
