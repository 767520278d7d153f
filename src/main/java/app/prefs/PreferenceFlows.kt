package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import app.datastore2.PrefStore
import app.forecast.DataStores
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Preferences stores by name, one per name in the process as DataStore requires for a file, and
 * the flow of one key of them.
 */
object PreferenceFlows {
    private val stores = HashMap<String, DataStore<Preferences>>()

    @JvmStatic
    fun store(name: String): DataStore<Preferences> = synchronized(stores) {
        val context = DataStores.getModuleContext().applicationContext
        // The notification's own store is the one its code writes the switch to.
        if (name == PrefStore.NAME) return PrefStore.of(context)
        stores.getOrPut(name) {
            PreferenceDataStoreFactory.create { context.preferencesDataStoreFile(name) }
        }
    }

    /** The switch stored under the key; null while it was never written. */
    @JvmStatic
    fun keyFlow(store: DataStore<Preferences>, key: String): Flow<Boolean?> {
        val prefKey = booleanPreferencesKey(key)
        return store.data.map { it[prefKey] }
    }
}
