package app.widget

/**
 * A widget provider, as its lifecycle tasks reach the updater of its widget kind.
 */
interface WidgetUpdaterProvider {
    suspend fun getUpdater(): WidgetUpdater
}
