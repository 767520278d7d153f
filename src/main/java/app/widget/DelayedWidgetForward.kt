/*
 * Fetches the provider's updater and refreshes the given widget ids in one call.
 */
package app.widget

internal suspend fun updateWidgets(provider: WidgetUpdaterProvider, appWidgetIds: IntArray) {
    provider.getUpdater().updateAll(appWidgetIds)
}
