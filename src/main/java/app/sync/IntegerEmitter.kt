/*
 * Emits the single value 2 downstream, suspending until the collector accepts it.
 */
package app.sync

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun IntegerEmitter(value: FlowCollector<Int>) {
    value.emit(2)
}
