package app.widget

import app.weather.WeatherDbHelper

internal suspend fun BaseWidgetConfigActivity.widgetDrawView(appWidgetId: Int) {
    // The widget's stored theme, read under the database lock, becomes the selected one.
    themeState.h(WeatherDbHelper.runWithLock { styleOf(appWidgetId) })
}
