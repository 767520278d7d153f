/*
 * Widget provider that obtains its updater from one shared loader, which the configuration
 * activity also uses.
 */
package fenvaro.weather.lib.base_remote_view.app_widget

import b8.e_2
import app.widget.WidgetUpdaterLoader
import app.widget.BaseWidgetProvider
import app.widget.WidgetUpdater

open class WeatherAppWidget5x2 : BaseWidgetProvider() {
    companion object {
        @JvmField
        val dispatcher = e_2.a()
        /**
         * The lambda reuses configLoader once it is set, and otherwise creates WidgetUpdater(0)
         * and stores it.
         */
        @JvmField
        val dataProvider = WidgetUpdaterLoader(dispatcher) { configLoader ?: WidgetUpdater(0).also { configLoader = it } }
        @JvmField
        var configLoader: WidgetUpdater? = null
    }

    final override suspend fun getUpdater() = dataProvider.load()
}
