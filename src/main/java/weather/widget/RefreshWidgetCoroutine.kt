/*
 * Opens the given configure component for one widget: the intent carries the widget id as
 * appWidgetId, is wrapped as an immutable activity PendingIntent, and is then handed with the
 * views to WidgetUpdater.addBackground.
 */
package weather.widget

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import app.sync.WidgetItem
import app.widget.host.WidgetHost

suspend fun refreshWidgetCoroutine(widget: RemoteViews, image: View, position: Float, item: WidgetItem, widgetId: Int, configure: ComponentName, byteCount: LongArray?) {
    val intent = Intent()
    intent.component = configure
    intent.putExtra("appWidgetId", widgetId)
    // Request code widgetId + 400000 keeps this PendingIntent apart from the same widget's other
    // intents; widget 7 gets 400007.
    val activity: PendingIntent = PendingIntent.getActivity(
        WidgetHost.context(),
        widgetId + 400000,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    WidgetUpdater.addBackground(
        widget,
        image,
        position,
        item,
        0x7f090452,
        "function/wrv_func_theme",
        activity,
        byteCount
    )
}
