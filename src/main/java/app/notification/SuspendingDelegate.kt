/*
 * The suppressions let the file use kotlinx.coroutines internals (SafeCollector, combineInternal)
 * and cast the untyped delegate. collect dispatches on kind, and most kinds wrap the downstream
 * collector with an index before handing it to the delegate's collect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.notification

import W7.I_2
import app.sync.SwitchedSuspendBody
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Flow whose collection depends on [kind]: most kinds pass an upstream flow through
 * [AccuDailyContinuation], kind 5 runs a block on a safe collector and kind 6 combines
 * an array of flows.
 */
class SuspendingDelegate(
    val kind: Int,
    val delegate: Any?,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each branch casts delegate to the type its kind expects, so a mismatch throws
        // ClassCastException only when collection starts.
        when (kind) {
            0 -> (delegate as SuspendingDelegate).collect(AccuDailyContinuation(collector, 0))

            1 -> (delegate as Flow<Any?>).collect(AccuDailyContinuation(collector, 1))
            2 -> (delegate as Flow<Any?>).collect(AccuDailyContinuation(collector, 2))
            3 -> (delegate as I_2).collect(AccuDailyContinuation(collector, 3))
            4 -> (delegate as SuspendingDelegate).collect(AccuDailyContinuation(collector, 4))

            5 -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (delegate as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Released in finally so the collector's intercepted continuation is let go
                    // even if the block throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }

            6 -> {
                val flows = delegate as Array<Flow<Any?>>
                // Each emission is a new list holding the latest value from every flow in array
                // order, and nothing is emitted until every flow has emitted once.
                collector.combineInternal(flows, { arrayOfNulls<Any?>(flows.size) }, { emit(it.toList()) })
            }


            // Kinds 7 and 8 pass indices 11 and 12, and any unlisted kind passes 19, so the index
            // does not always equal the kind.
            7 -> (delegate as SwitchedSuspendBody).collect(AccuDailyContinuation(collector, 11))
            8 -> (delegate as Flow<Any?>).collect(AccuDailyContinuation(collector, 12))

            else -> (delegate as Flow<Any?>).collect(AccuDailyContinuation(collector, 19))
        }
    }

    /**
     * Shorthand for kind 5 that wraps a FlowCollector block.
     */
    constructor(transformer: suspend FlowCollector<Any?>.() -> Unit) : this(5, transformer)

}
