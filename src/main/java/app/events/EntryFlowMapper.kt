package app.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of a forecast entry's flow, skipping the entry's empty start: kind 1 the whole list,
 * kind 2 only its first item (the current hour or day), skipping empty lists.
 */
class EntryFlowMapper(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            if (value == null) return@collect
            if (kind == 2) {
                val first = (value as List<*>).firstOrNull() ?: return@collect
                collector.emit(first)
            } else {
                collector.emit(value)
            }
        }
    }
}
