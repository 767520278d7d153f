/*
 * Reads the first snapshot from the state's DataStore and copies the entry under state.key into
 * state.value. A missing key leaves the earlier value untouched.
 */
package app.datastore2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import prefs.PreferenceState

class PreferenceLoader(private val state: PreferenceState) {

    suspend fun invoke() {
        val dataStore = state.dataStore as DataStore<Preferences>
        val dataFlow = dataStore.data
        val data = dataFlow.first()
        val preferences = data[state.key as Preferences.Key<Any>]
        if (preferences != null) {
            state.value = preferences
        }
    }
}
