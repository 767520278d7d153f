package app.widget

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Makes a provider's updater on first use, under the provider's lock, and hands the same one out
 * after, to the provider and to its config activity alike.
 */
class WidgetUpdaterLoader(private val lock: Mutex, private val create: () -> WidgetUpdater) {
    suspend fun load(): WidgetUpdater = lock.withLock { create() }
}
