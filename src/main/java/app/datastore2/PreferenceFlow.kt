/*
 * Sits between a flow of Preferences snapshots and a downstream collector, forwarding the value
 * stored under key. kind picks which i0_2 key factory is used for that lookup.
 */
package app.datastore2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.protobuf.i0_2
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlow(
    val source: FlowCollector<Any?>,
    val key: String,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each emitted value must be a Preferences, or this cast throws ClassCastException.
        val prefs = value as Preferences
        val result = when (kind) {
            0 -> prefs[i0_2.c(key)]
            1 -> prefs[i0_2.p(key)]
            2 -> prefs[i0_2.r(key)]
            else -> prefs[i0_2.z(key)]
        }
        source.emit(result)
    }
}
