/*
 * Reads the first preferences snapshot as a map, or an empty map when the flow emits nothing.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull

public suspend fun AccuLatLon.DataStoreReadSuspend(): Map<Preferences.Key<*>, Any> {
    return dataStore.data.firstOrNull()?.asMap() ?: emptyMap()

}
