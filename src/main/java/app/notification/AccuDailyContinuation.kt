package app.notification

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that [SuspendingDelegate] puts between its upstream flow and the downstream
 * collector; mode picks which values pass on.
 * 3: drops nulls, as a holder's state flow starts empty until its item is bound.
 * 4 and 12: passes a value on only when it differs from the one before.
 * Other modes pass every value on.
 */
class AccuDailyContinuation(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {

    private var hasLast = false
    private var last: Any? = null

    override suspend fun emit(value: Any?) {
        when (mode) {
            3 -> if (value != null) downstream.emit(value)
            4, 12 -> {
                if (hasLast && last == value) return
                hasLast = true
                last = value
                downstream.emit(value)
            }
            else -> downstream.emit(value)
        }
    }
}
