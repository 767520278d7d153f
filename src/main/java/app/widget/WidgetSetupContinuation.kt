/*
 * Coroutine body launched by setLifecycleOwner that loads the resizable and 5x2 widget data into
 * the list view, then installs the layout manager and a ConcatAdapter with one ThemeAdapter per
 * widget in that order. widgets must be assigned first, because the adapters are built by mapping
 * that array.
 */
package app.widget

import androidx.lifecycle.LifecycleOwner
import app.sync.ThemeAdapter
import fenvaro.weather.lib.base_remote_view.app_widget.WeatherAppWidget5x2
import fenvaro.weather.lib.base_remote_view.app_widget.WeatherAppWidgetResizable
import fenvaro.weather.lib.base_remote_view.theme.RemoteViewThemeRvLayoutManager
import kotlinx.coroutines.CoroutineScope

class WidgetSetupContinuation(
    private val listView: WidgetListView,
    private val lifecycleOwner: LifecycleOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val widget = WeatherAppWidgetResizable.dataProvider.load()
        val widget2 = WeatherAppWidget5x2.dataProvider.load()
        listView.widgets = arrayOf(widget, widget2)
        listView.setLayoutManager(RemoteViewThemeRvLayoutManager(listView.context, listView))
        // one action handler shared by all theme adapters
        val actions = WidgetActions(0, listView)
        listView.setAdapter(
            androidx.recyclerview.widget.ConcatAdapter(
                androidx.recyclerview.widget.ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                listView.widgets.map { currentWidget ->
                    ThemeAdapter(
                        listView.activity,
                        lifecycleOwner,
                        currentWidget.layoutId,
                        currentWidget.items,
                        null,
                        actions
                    )
                }
            )
        )
    }
}
