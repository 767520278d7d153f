package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A settings store's values as a trigger for the city's flows: kind 1 emits each stored state
 * once, skipping writes that changed nothing.
 */
class PreferencesFlowMapper(private val source: Flow<Preferences>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.distinctUntilChanged().collect { collector.emit(it) }
    }
}
