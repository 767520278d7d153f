/*
 * Joins every job in order, then stops onDone.
 */
package app.location

import app.sync2.SyncJob
import kotlinx.coroutines.Job

internal suspend fun listCompletionTask(items: ArrayList<Job>, onDone: SyncJob) {
    items.forEach { it.join() }
    onDone.stop()
}
