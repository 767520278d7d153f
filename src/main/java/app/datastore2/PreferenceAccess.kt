/*
 * Exposes typed reads and writes by key name on any DataStore, which the private helper casts
 * unchecked to DataStore<Preferences>; reads are flows and writes suspend.
 */
package app.datastore2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Reads and writes of single keys of a preferences store; a missing key reads as null.

@Suppress("UNCHECKED_CAST")
private fun DataStore<*>.preferences() = this as DataStore<Preferences>

/**
 * Emits the key's value on every snapshot the store publishes, and null while the key is absent.
 */
fun DataStore<*>.flowLong(name: String): Flow<Long?> =
    preferences().data.map { it[longPreferencesKey(name)] }

fun DataStore<*>.flowString(name: String): Flow<String?> =
    preferences().data.map { it[stringPreferencesKey(name)] }

/**
 * Suspends until the edit transaction has been written.
 */
suspend fun DataStore<*>.updateLong(name: String, value: Long) {
    preferences().edit { it[longPreferencesKey(name)] = value }
}

suspend fun DataStore<*>.updateString(name: String, value: String) {
    preferences().edit { it[stringPreferencesKey(name)] = value }
}
