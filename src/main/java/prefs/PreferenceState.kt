package prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * One key of a preferences store with its value as held in memory: PreferenceLoader reads the
 * stored value into it, PreferenceObserver writes it back.
 */
class PreferenceState(
    val dataStore: DataStore<Preferences>,
    val key: Preferences.Key<*>,
    var value: Any?
)
