package app.forecast

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The store of the saved-city code's own settings: the module store (Weather2024.Module). */
@Suppress("UNCHECKED_CAST")
fun settingsDataStore(): DataStore<Preferences> = DataStores.getModuleDataStore() as DataStore<Preferences>
