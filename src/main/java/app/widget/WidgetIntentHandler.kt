/*
 * Handles a widget intent: the change-city action moves the widget's stored city to the next saved
 * location, and every intent then redraws that widget id through both the resizable and 5x2 data
 * providers.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import app.weather.AppChooseCityBean
import app.weather.WeatherDbHelper
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.lib.base_remote_view.app_widget.WeatherAppWidget5x2
import fenvaro.weather.lib.base_remote_view.app_widget.WeatherAppWidgetResizable

internal suspend fun onAction(intent: Intent) {
    // A missing extra gives -1, which still reaches both update calls at the end.
    val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
    when (intent.action) {
        "ACTION_WIDGET_CHANGE_CITY" -> {
            WeatherDbHelper.runWithLock {
                val cityId = getAppChooseCityBean(appWidgetId)?.cityId
                val locations = y1_2.e().snapshotItems()
                // With no match, index is -1, so index + 1 picks the first location; with three
                // locations and the current one at index 2, getOrNull(3) is null and the list
                // wraps to the first.
                val index = locations.indexOfFirst { it.settings.id == cityId }

                // Move on to the next city, wrapping around to the first one
                val nextCity = locations.getOrNull(index + 1) ?: locations.firstOrNull()
                nextCity?.let {
                    val model = getAppChooseCityBean(appWidgetId) ?: AppChooseCityBean(appWidgetId)
                    updateAppChooseCityBean(model.apply { this.cityId = it.settings.id })
                }
            }
        }
    }
    WeatherAppWidgetResizable.dataProvider.load().updateWidget(appWidgetId)
    WeatherAppWidget5x2.dataProvider.load().updateWidget(appWidgetId)
}
