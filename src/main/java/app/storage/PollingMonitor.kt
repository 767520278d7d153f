/*
 * Adapts a fallback forecast source to PollBase by forwarding its value and activity and by
 * running refreshes that report progress codes through stateCounter. At most one delayed state
 * post and one watch job are kept, because each new one cancels and awaits the one before it.
 * Results 2 and 3 count as success.
 */
package app.storage

import T7.E_2
import app.forecast.DataStores
import app.weather.allinone.FallbackForecastSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PollingMonitor(val source: FallbackForecastSource) : PollBase() {

    val stateFlow = MutableStateFlow(source.currentValue)
    val stateCounter = MutableStateFlow(0)

    var pollJob: Job? = null
    var stopJob: Job? = null

    override val currentValue: Any?
        get() = source.currentValue

    override val isActive: Boolean
        get() = source.isActive

    // Publishes 1 while running, then the outcome code, and resets to 0 after two seconds.
    override suspend fun runLoop(force: Boolean): Boolean {
        postState(1, 0L)
        // The value 4 remains only when a forced fetch fails.
        var result = 4
        if (source.isActive) {
            // An already active source is treated as success after a one-second pause, without
            // fetching.
            delay(1000L)
            result = 2
        } else {
            val fetched = source.fetchAsync(force)
            startWatch()
            if (fetched) {
                result = 3
            } else if (!force) {
                result = 5
            }
        }
        postState(result, 0L)
        postState(0, 2000L)
        return result == 2 || result == 3
    }

    suspend fun startWatch() {
        // The previous watch is cancelled and awaited so that only one runs at a time.
        stopJob?.cancel()
        stopJob?.join()
        stopJob = DataStores.scope.launch(E_2.a) { AccuDailyContinuation(this@PollingMonitor) }
    }

    suspend fun postState(value: Int, delayMillis: Long) {
        pollJob?.cancel()
        pollJob?.join()
        // Started undispatched, so a state without delay is in place before the next one is posted.
        pollJob = DataStores.scope.launch(E_2.a, CoroutineStart.UNDISPATCHED) {
            delay(delayMillis)
            stateCounter.value = value
        }
    }
}
