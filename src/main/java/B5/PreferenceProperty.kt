package B5

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * A setting kept under one key of a preferences store, read and written in place. The first of
 * the values is the default; the others, when there are any, are the only ones accepted from the
 * store, so a stored value outside them reads as the default.
 */
class PreferenceProperty(
    private val dataStore: DataStore<Preferences>,
    private val key: Preferences.Key<*>,
    private val values: Array<out Any>
) {
    operator fun getValue(thisRef: Any?, property: Any?): Any {
        val stored = runBlocking { dataStore.data.first()[key] }
        val default = values[0]
        if (stored == null) return default
        return if (values.size == 1 || stored in values) stored else default
    }

    @Suppress("UNCHECKED_CAST")
    operator fun setValue(thisRef: Any?, property: Any?, value: Any) {
        runBlocking { dataStore.edit { it[key as Preferences.Key<Any>] = value } }
    }
}
