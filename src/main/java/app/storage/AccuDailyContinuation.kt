package app.storage

/**
 * The watch that a poll starts once its fetch is over: it publishes the value that the source
 * now holds.
 */
internal suspend fun AccuDailyContinuation(monitor: PollingMonitor) {
    monitor.stateFlow.value = monitor.source.currentValue
}
