package app.widget

import app.weather.WeatherDbHelper

internal suspend fun BaseWidgetConfigActivity.widgetDrawView(appWidgetId: Int) {
    // Settings are saved while holding the database lock.
    WeatherDbHelper.runWithLock { saveWidgetSettings(this@widgetDrawView, appWidgetId) }
}
