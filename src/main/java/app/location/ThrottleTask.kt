package app.location

import app.sync2.SyncJob
import kotlinx.coroutines.delay

// Waits out the rest of five seconds counted from the start before finishing.
internal suspend fun throttleTask(beforeStart: SyncJob, onDone: SyncJob) {
    val startTime = System.currentTimeMillis()
    beforeStart.run()
    val elapsed = System.currentTimeMillis() - startTime
    // If run took 1200 ms, this waits 3800 ms; past 5000 ms, it waits none.
    delay(5000L - elapsed)
    onDone.stop()
}
