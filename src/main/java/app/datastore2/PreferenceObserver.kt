/*
 * invoke suspends until DataStore.edit returns, passing an AccuDailyContinuation built from the
 * state as the edit block.
 */
package app.datastore2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import prefs.PreferenceState

class PreferenceObserver(private val state: PreferenceState) {
    suspend operator fun invoke() {
        val dataStore = state.dataStore as DataStore<Preferences>
        dataStore.edit(AccuDailyContinuation(state, null))
    }
}
