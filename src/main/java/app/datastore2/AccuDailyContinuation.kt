package app.datastore2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import prefs.PreferenceState

/**
 * The edit that PreferenceObserver runs: stores the state's value under its key, or removes the
 * key when the value is null.
 */
class AccuDailyContinuation(
    private val state: PreferenceState,
    completion: Continuation<*>?
) : suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: MutablePreferences) {
        val key = state.key as Preferences.Key<Any>
        val value = state.value
        if (value == null) preferences.remove(key) else preferences[key] = value
    }
}
