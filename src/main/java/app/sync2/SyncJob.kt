/*
 * Acts as a one-shot gate: the mutex starts locked, so run suspends until stop unlocks it, and
 * once stop has run, later run calls return at once.
 */
package app.sync2

import kotlinx.coroutines.sync.Mutex

class SyncJob {

    private val scheduler = Mutex(true)
    private var running = true

    suspend fun run() {
        if (running) {
            // Waits until stop() releases the initially held lock.
            scheduler.lock()
            scheduler.unlock()
        }
    }

    fun finish() = stop()

    fun stop() {
        if (running) {
            synchronized(this) {
                // Checked again under the lock so that concurrent stop calls unlock the mutex only
                // once; a second unlock of an unlocked Mutex throws.
                if (running) {
                    running = false
                    scheduler.unlock()
                }
            }
        }
    }
}
