package app.widget

import androidx.recyclerview.widget.RecyclerView
import app.sync.WidgetViewAdapter

internal suspend fun BaseWidgetConfigActivity.attachWidgetAdapter(mRecyclerView: RecyclerView, widgetType: Int) {
    // Suspends until content loads; the layout id and items come from the returned updater.
    val updater = loadContent()

    val layoutId = updater.getLayoutId()
    val items = updater.getItems()

    val holder = WeatherDetailHolder(this, updater, widgetType)

    mRecyclerView.adapter = WidgetViewAdapter(
        this, this,
        layoutId,
        items,
        themeState,
        holder
    )
}
