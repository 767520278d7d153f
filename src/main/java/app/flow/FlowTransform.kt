package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flag flow read as plain booleans (kind 4): true only for a value that is true, so a flag that
 * is not set yet counts as false.
 */
class FlowTransform(private val source: Flow<*>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { collector.emit(it == true) }
    }
}
