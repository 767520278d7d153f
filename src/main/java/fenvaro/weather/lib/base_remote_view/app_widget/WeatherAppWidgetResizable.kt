/*
 * Resizable widget provider built the same way as the 5x2 one, except that its lazily created,
 * cached updater is WidgetUpdater(1) instead of WidgetUpdater(0).
 */
package fenvaro.weather.lib.base_remote_view.app_widget

import b8.e_2
import app.widget.WidgetUpdaterLoader
import app.widget.BaseWidgetProvider
import app.widget.WidgetUpdater

/**
 * 多尺寸微件入口类
 */
open class WeatherAppWidgetResizable : BaseWidgetProvider() {
    companion object {
        @JvmField
        val dispatcher = e_2.a()
        /**
         * This loader is shared with WeatherAppWidgetResizeableConfigActivity.
         */
        @JvmField
        val dataProvider = WidgetUpdaterLoader(dispatcher) { configLoader ?: WidgetUpdater(1).also { configLoader = it } }
        @JvmField
        var configLoader: WidgetUpdater? = null
    }

    final override suspend fun getUpdater() = dataProvider.load()

}
