package app.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.forecast.DataStores
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The saved-city code's own settings, kept in the module store (Weather2024.Module).

@Suppress("UNCHECKED_CAST")
fun settingsDataStore(): DataStore<Preferences> = DataStores.getModuleDataStore() as DataStore<Preferences>

/** The int under the key, null while none is stored. */
fun intFlow(store: DataStore<Preferences>, name: String): Flow<Int?> = store.data.map { it[intPreferencesKey(name)] }

suspend fun putInt(store: DataStore<Preferences>, name: String, value: Int) {
    store.edit { it[intPreferencesKey(name)] = value }
}
