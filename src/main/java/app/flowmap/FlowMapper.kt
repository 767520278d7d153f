package app.flowmap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * Flow operators of the main-page cards, merged into one class; kind picks the operator.
 * 2: drops nulls, so a card sees its page's city only once one is bound.
 */
class FlowMapper(val source: Flow<Any?>, val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            2 -> source.filterNotNull().collect(collector)
            else -> throw IllegalStateException("FlowMapper kind $kind")
        }
    }
}
