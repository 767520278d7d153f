/*
 * Suspend-callable step that hands its captured view, theme, settings and ids to
 * WeatherNotification.buildRemoteViews to build the notification's remote views.
 */
package app.notification

import app.forecast.CityWeather
import app.sync.WidgetItem
import fenvaro.weather.lib.base_remote_view.cos_view._NotificationRootView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class BindNotificationCoroutine(
    val view: _NotificationRootView,
    val theme: WidgetItem,
    val settings: CityWeather,
    val hours: Ref.ObjectRef<List<*>>,
    val days: Ref.ObjectRef<List<*>>,
    val ids: LongArray,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // hours and days are read from their Refs here, so values set on the Refs after
        // construction are used.
        return WeatherNotification.buildRemoteViews(
            view,
            theme,
            settings,
            hours.element,
            days.element,
            ids,
        )
    }
}
