/*
 * Builds the city-change intent for this widget through WidgetBinder.primary and passes it, with
 * the given views, item and byteCount, to WidgetUpdater.addBackground.
 */
package weather.widget

import android.view.View
import android.widget.RemoteViews
import app.sync.WidgetItem

suspend fun configureWidgetCoroutine(widget: RemoteViews, image: View, position: Float, item: WidgetItem, widgetId: Int, byteCount: LongArray?) {
    val intent = WidgetBinder.primary.createCityChangeIntent(widgetId)
    WidgetUpdater.addBackground(
        widget,
        image,
        position,
        item,
        0x7f090450,
        "function/wrv_func_location",
        intent,
        byteCount
    )
}
