package app.datastore2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * The preferences store of the weather notification ("NotificationWeather"), which keeps its
 * switch ("NotificationWeather.show") and theme ("NotificationWeather.theme").
 */
object PrefStore {

    const val NAME = "NotificationWeather"

    // The delegate keeps one store per process, as DataStore requires for a file.
    private val Context.notificationStore: DataStore<Preferences> by preferencesDataStore(NAME)

    @JvmStatic
    fun of(context: Context): DataStore<Preferences> = context.applicationContext.notificationStore

    suspend fun putBoolean(dataStore: DataStore<Preferences>, key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }

    suspend fun getBoolean(dataStore: DataStore<Preferences>, key: String, default: Boolean): Boolean {
        return dataStore.data.first()[booleanPreferencesKey(key)] ?: default
    }

    suspend fun getString(dataStore: DataStore<Preferences>, key: String): String? {
        return dataStore.data.first()[stringPreferencesKey(key)]
    }
}
