/*
 * Coroutine body that stores the chosen theme's key in preferences and then refreshes the
 * notification so it picks up the new theme.
 */
package app.notification

import app.core.AppRuntime
import app.datastore2.PrefStore
import app.datastore2.StringPreferenceWriter
import app.sync.WidgetItem
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit

class SaveThemeCoroutine(val theme: WidgetItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppRuntime.ensureInitialized()
        val dataStore = PrefStore.of(AppRuntime.context())
        val themeKey = theme.key()
        // Saved before refresh runs, so the refresh reads the new key.
        dataStore.edit(StringPreferenceWriter("NotificationWeather.theme", themeKey, null))
        WeatherNotification.refresh()
    }
}
