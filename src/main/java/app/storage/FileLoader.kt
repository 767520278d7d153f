/*
 * Reads a JSON file into the cache's value and timestamp, then reports whether the cache timestamp
 * falls on the same day.
 */
package app.storage

import app.json.JsonCodec
import java.io.File
import java.io.FileReader

internal suspend fun WeatherDataCache.FileLoader(file: File): Boolean {
    try {
        if (!file.exists()) return false
        val fileReader = FileReader(file)
        val reader = com.google.gson.stream.JsonReader(fileReader)
        val lastModified = file.lastModified()
        val data = fileReader.use { JsonCodec.decode(reader, source) }
        val stored = storeValue(lastModified, data)
        timestamp = lastModified
        value = stored
    } catch (e: Exception) {
        // A missing or unreadable file leaves the previous data in place.
    }
    // On any failure the timestamp is left as it was, so the result reflects the data already
    // held.
    return isWithinSameDay(timestamp)
}
