package app.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The saved-city code's own settings, kept in the module store (Weather2024.Module).

/** The int under the key, null while none is stored. */
fun intFlow(store: DataStore<Preferences>, name: String): Flow<Int?> = store.data.map { it[intPreferencesKey(name)] }

suspend fun putInt(store: DataStore<Preferences>, name: String, value: Int) {
    store.edit { it[intPreferencesKey(name)] = value }
}
