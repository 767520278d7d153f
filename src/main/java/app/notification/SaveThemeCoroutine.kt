package app.notification

import app.core.AppRuntime
import app.datastore2.PrefStore
import app.datastore2.StringPreferenceWriter
import app.sync.WidgetItem
import kotlinx.coroutines.CoroutineScope
import m4.c_2

class SaveThemeCoroutine(val theme: WidgetItem) {
    suspend operator fun invoke(scope: CoroutineScope) {
        AppRuntime.ensureInitialized()
        val dataStore = PrefStore.of(AppRuntime.context())
        val themeKey = theme.key()
        // The theme is stored by its key, and the write comes before refresh so the notification
        // rebuilds with it.
        c_2.j(dataStore, StringPreferenceWriter("NotificationWeather.theme", themeKey, null))
        WeatherNotification.refresh()
    }
}
