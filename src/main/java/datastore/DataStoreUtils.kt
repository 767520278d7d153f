package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's own settings store: the privacy agreement and the one-time screens already shown. */
private val Context.appSettings: DataStore<Preferences> by preferencesDataStore("Weather2024.App")

object DataStoreUtils {

    /** One store per process, on the application context. */
    @JvmStatic
    fun getDataStore(context: Context): DataStore<Preferences> = context.applicationContext.appSettings

    @JvmStatic
    fun getStore(context: Context): DataStore<Preferences> = getDataStore(context)

    /** The stored flag; one that was never written reads as false. */
    @JvmStatic
    fun booleanFlow(store: DataStore<Preferences>, key: String): Flow<Boolean> {
        val prefKey = booleanPreferencesKey(key)
        return store.data.map { it[prefKey] ?: false }
    }

    suspend fun putBoolean(store: DataStore<Preferences>, key: String, value: Boolean) {
        val prefKey = booleanPreferencesKey(key)
        store.edit { it[prefKey] = value }
    }
}
