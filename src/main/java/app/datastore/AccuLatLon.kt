package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * A preference store as the Java code uses it: the store itself and, for each thread, whether
 * an edit callback of it is running there.
 */
class AccuLatLon(val dataStore: DataStore<Preferences>) {
    val editing: ThreadLocal<Boolean> = ThreadLocal()
}
