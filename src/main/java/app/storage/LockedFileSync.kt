/*
 * Refreshes the cache under a per-name lock, preferring the in-memory data, then a same-day cache
 * file, then up to four download sources, and last of all any cache file.
 */
package app.storage

import app.network.AccuTemperatureParser
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun WeatherDataCache.LockedFileSync(ignoreManualOnly: Boolean): Boolean {
    // One mutex per cache name, shared by every cache using that name.
    val lock = AccuTemperatureParser.lockRegistryMutex.withLock {
        AccuTemperatureParser.lockRegistry.computeIfAbsent(cacheName) { Mutex() }
    }
    lock.lock()
    return try {
        if (isWithinSameDay(timestamp)) {
            true
        } else {
            val cacheUsable = cacheFile.exists() && isWithinSameDay(cacheFile.lastModified())
            if (cacheUsable && FileLoader(cacheFile)) {
                true
            } else if (ignoreManualOnly &&
                (BackupRotator(0) || BackupRotator(1) || BackupRotator(2) || BackupRotator(3))
            ) {
                true
            } else if (cacheUsable) {
                false
            } else {
                // An older file is still loaded as fallback data, but its day check then reports
                // false.
                FileLoader(cacheFile)
            }
        }
    } finally {
        lock.unlock()
    }
}
