package app.flowmap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * List operators of the main-page cards; kind picks the operator.
 * 0: each list cut to its first count items (the hourly strip shows 24 hours).
 */
class ListMapper(val source: Flow<Any?>, val count: Int, val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.collect { collector.emit((it as List<*>).take(count)) }
            else -> throw IllegalStateException("ListMapper kind $kind")
        }
    }
}
