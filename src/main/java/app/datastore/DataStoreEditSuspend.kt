/*
 * Runs a single preferences edit on AccuLatLon's DataStore while the editing flag marks an edit as
 * active, so a second edit started before it finishes is refused.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

public suspend fun AccuLatLon.DataStoreEditSuspend(editFunction: (MutablePreferences) -> Unit): Preferences {
    // A call made while the flag is set throws before touching the store. The finally clears the
    // flag even when the edit fails.
    if (editing.get() == true) {
        throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\n" + "This causes deadlocks, and is generally indicative of a code smell.\n" + "Instead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
    }
    editing.set(true)
    try {
        return dataStore.edit { editFunction(it) }
    } finally {
        editing.set(false)
    }
}
