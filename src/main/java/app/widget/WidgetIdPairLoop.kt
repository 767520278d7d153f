package app.widget

import app.weather.WeatherDbHelper

// Old and new widget ids are paired by their position in the two arrays.
internal suspend fun restoreWidgets(oldWidgetIds: IntArray, newWidgetIds: IntArray) {
    // Throws if newWidgetIds is shorter than oldWidgetIds.
    oldWidgetIds.forEachIndexed { index, oldWidgetId ->
        WeatherDbHelper.runWithLock { restoreAppChooseCityBean(oldWidgetId, newWidgetIds[index]) }
    }
}
