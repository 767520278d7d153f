package app.notification

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each value on to [downstream] after waiting [delayMillis]. Collected in a collectLatest
 * or a conflated flow, a value that arrives within the wait replaces the one still waiting.
 */
class Debounce(
    val downstream: FlowCollector<Any?>,
    val delayMillis: Long
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        delay(delayMillis)
        downstream.emit(value)
    }
}
