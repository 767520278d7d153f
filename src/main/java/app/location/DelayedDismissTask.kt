/*
 * Stops the given job after 30 seconds unless cancelled first.
 */
package app.location

import app.sync2.SyncJob
import kotlinx.coroutines.delay

internal suspend fun delayedDismissTask(onTimeout: SyncJob) {
    delay(30_000L)
    onTimeout.stop()
}
