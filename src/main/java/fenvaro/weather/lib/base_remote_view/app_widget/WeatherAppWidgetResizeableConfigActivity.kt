/*
 * Configuration screen that loads its content from the resizable widget provider's shared loader.
 */
package fenvaro.weather.lib.base_remote_view.app_widget

import app.widget.BaseWidgetConfigActivity

class WeatherAppWidgetResizeableConfigActivity : BaseWidgetConfigActivity() {
    override suspend fun loadContent() = WeatherAppWidgetResizable.dataProvider.load()
}
