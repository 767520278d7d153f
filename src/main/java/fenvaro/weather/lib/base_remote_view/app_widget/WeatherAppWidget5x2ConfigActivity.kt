/*
 * Configuration screen that loads its content from the same loader the 5x2 widget provider uses.
 */
package fenvaro.weather.lib.base_remote_view.app_widget

import app.widget.BaseWidgetConfigActivity

class WeatherAppWidget5x2ConfigActivity : BaseWidgetConfigActivity() {
    override suspend fun loadContent() = WeatherAppWidget5x2.dataProvider.load()
}
