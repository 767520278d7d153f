/*
 * For each given widget id, cancels its update and deletes its stored city choice under the
 * database lock.
 */
package app.widget

import app.weather.WeatherDbHelper

internal suspend fun deleteWidgets(provider: WidgetUpdaterProvider, appWidgetIds: IntArray) {
    for (appWidgetId in appWidgetIds) {
        provider.getUpdater().cancelUpdate(appWidgetId)
        WeatherDbHelper.runWithLock { deleteAppChooseCityBean(appWidgetId) }
    }
}
