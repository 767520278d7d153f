package common

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import app.state.LoadingStatus
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.lib.base_remote_view.app_widget.WeatherAppWidget5x2
import fenvaro.weather.lib.base_remote_view.app_widget.WeatherAppWidgetResizable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * Kind 2: after the saved cities have loaded, every later change of them asks the home-screen
 * widgets to redraw. Runs in AppScope until the process ends.
 */
fun ObserveWidgetCoroutine(kind: Int): suspend CoroutineScope.() -> Unit = {
    val app = Globals.application
    y1_2.t(y1_2.e())
        .filter { it !== LoadingStatus }
        .distinctUntilChanged()
        // The first loaded value is what the widgets already show.
        .drop(1)
        .collect {
            val manager = AppWidgetManager.getInstance(app)
            for (provider in listOf(WeatherAppWidget5x2::class.java, WeatherAppWidgetResizable::class.java)) {
                val ids = manager.getAppWidgetIds(ComponentName(app, provider))
                if (ids.isNotEmpty()) {
                    val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        .setClass(app, provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                    app.sendBroadcast(intent)
                }
            }
        }
}
