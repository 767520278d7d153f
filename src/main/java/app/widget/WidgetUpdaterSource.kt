package app.widget

/**
 * A widget config activity, as it reaches the updater of the widget kind it configures.
 */
interface WidgetUpdaterSource {
    suspend fun loadContent(): WidgetUpdater
}
