package app.core

import app.flows.FlowCombiner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Joins the flows that the city model builds: each emits again when any of its flows does. */
object ApplicationScope {
    fun combineFlows(first: Flow<Any?>, second: Flow<Any?>, combiner: FlowCombiner): Flow<Any?> =
        combine(first, second) { a, b -> combiner.combine(arrayOf(a, b)) }

    fun combineThreeFlows(first: Flow<Any?>, second: Flow<Any?>, third: Flow<Any?>, combiner: FlowCombiner): Flow<Any?> =
        combine(first, second, third) { a, b, c -> combiner.combine(arrayOf(a, b, c)) }
}
