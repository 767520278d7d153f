/*
 * Downloads the URL stored under the given index into the temp file and, if that file loads,
 * installs it as the cache file.
 */
package app.storage

import app.network.AccuTemperatureParser
import java.io.File

internal suspend fun WeatherDataCache.BackupRotator(index: Int): Boolean {
    val url = loadValue(index) as String? ?: return false
    return if (AccuTemperatureParser.download(url, tempFile, null) && FileLoader(tempFile)) {
        var finalResult = true
        if (cacheFile.exists()) {
            // The old cache is kept under a name carrying its modification time, and the temp file
            // is moved in only if this rename succeeds.
            finalResult = cacheFile.renameTo(File("$cacheName.old.${cacheFile.lastModified()}.json"))
        }
        if (finalResult) {
            tempFile.renameTo(cacheFile)
        }
        true
    } else {
        false
    }
}
