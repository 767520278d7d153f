/*
 * Registers a flow collector with the owner's request pool and keeps it there until the
 * collector's channel closes.
 */
package app.weather.sync

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ProducerScope as r_2
import actions.IndexedAction
import logging.Diagnostics
import tracking.NetworkConfig
import java.util.Objects

class RefreshSuspendLambda(
    private val owner: AccuLatLonContinuation
) {
    suspend operator fun invoke(producerScope: r_2<Any?>) {
        
        val continuation = AccuDailyContinuation(owner, producerScope)
        val pool = owner.requestPool

        synchronized(pool.lock) {
            // A duplicate add is ignored and gets no initial value.
            if (pool.pending.add(continuation)) {
                // the first listener reads the initial value and starts the work
                if (pool.pending.size == 1) {
                    pool.current = pool.createValue()

                    Diagnostics.get()
                    NetworkConfig.logTag
                    Objects.toString(pool.current)

                    pool.startWork()
                }

                // Each newly added listener receives the pool's current value while the lock is
                // still held.
                continuation.onValueChanged(pool.current)
            }
        }

        val closure = IndexedAction(owner, 12, continuation)
        // Suspends until the channel closes, then runs the closure built with this continuation.
        producerScope.awaitClose(closure)
    }
}
