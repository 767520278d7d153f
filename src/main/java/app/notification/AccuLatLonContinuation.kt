package app.notification

import androidx.lifecycle.LifecycleOwner
import app.sync.ThemeAdapter
import app.widget.ViewActions
import fenvaro.weather.lib.base_remote_view.R
import fenvaro.weather.lib.base_remote_view.theme.RemoteViewThemeRvLayoutManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the notification theme list: the notification themes in the two-column theme grid, and a
 * pick stores the theme (ViewActions kind 2, which refreshes the notification).
 */
class AccuLatLonContinuation(
    private val listView: LifecycleRecyclerView,
    private val lifecycleOwner: LifecycleOwner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listView.setLayoutManager(RemoteViewThemeRvLayoutManager(listView.context, listView))
        listView.setAdapter(
            ThemeAdapter(
                listView.activity,
                lifecycleOwner,
                R.string.fixed_notification_position_setting_title,
                WeatherNotification.themes,
                null,
                ViewActions(2)
            )
        )
    }
}
