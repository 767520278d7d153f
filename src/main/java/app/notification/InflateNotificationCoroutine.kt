/*
 * Inflates the root view's large layout with the app context, pads it on older Android releases
 * and builds the notification's remote views from the inflated view.
 */
package app.notification

import android.os.Build
import android.view.LayoutInflater
import app.core.AppRuntime
import app.core.Dimens
import app.forecast.CityWeather
import app.sync.WidgetItem
import fenvaro.weather.lib.base_remote_view.cos_view._NotificationRootView
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

class InflateNotificationCoroutine(
    val view: _NotificationRootView,
    val theme: WidgetItem,
    val settings: CityWeather,
    val hours: Ref.ObjectRef<List<*>>,
    val days: Ref.ObjectRef<List<*>>,
    val ids: LongArray,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Inflated with no parent and without attaching, so the layout's root layout params are
        // not applied and the view stays detached.
        val root = LayoutInflater.from(AppRuntime.context()).inflate(view.largeLayoutId, null, false)
        // Below Android 12 the inflated layout gets its own 16dp padding
        if (Build.VERSION.SDK_INT < 31) {
            val padding = Dimens.dp(16).roundToInt()
            root.setPadding(padding, padding, padding, padding)
        }
        // Unlike BindNotificationCoroutine, the inflated view goes to buildRemoteViews rather than
        // the _NotificationRootView itself.
        return WeatherNotification.buildRemoteViews(root, theme, settings, hours.element, days.element, ids)
    }
}
