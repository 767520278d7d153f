package app.notification

import androidx.datastore.preferences.core.edit
import app.core.AppRuntime
import app.datastore2.PrefStore
import app.datastore2.StringPreferenceWriter
import app.sync.WidgetItem

/**
 * Loads the weather notification: a given theme is stored first (null keeps the stored one), then
 * the notification is brought in line with the stored switch and theme.
 */
class NotificationLoader {
    suspend fun load(theme: WidgetItem?) {
        if (theme != null) {
            AppRuntime.ensureInitialized()
            PrefStore.of(AppRuntime.context())
                .edit(StringPreferenceWriter("NotificationWeather.theme", theme.key(), null))
        }
        WeatherNotification.refresh()
    }
}
