/*
 * Fills the widget configuration list by loading content, then handing a ThemeAdapter the layout,
 * the items, a flow whose collection is forwarded to themeState, and a ThemeSelectedHandler for
 * picks.
 */
package app.widget

import androidx.recyclerview.widget.RecyclerView
import app.sync.ThemeAdapter

internal suspend fun BaseWidgetConfigActivity.attachWidgetAdapter(mRecyclerView: RecyclerView, widgetType: Int) {
    val updater = loadContent()

    val layoutId = updater.layoutId
    val items = updater.items

    val holder = ThemeSelectedHandler(this, updater, widgetType)

    mRecyclerView.adapter = ThemeAdapter(
        this, this,
        layoutId,
        items,
        object : W7.g_2 { override suspend fun b(collector: W7.h_2): Any? = themeState.collect(collector) },
        holder
    )
}
