/*
 * Downloads the weekly USGS GeoJSON feed, turns each feature into EarthquakeData and keeps the
 * list in memory with the time it was loaded. fetchCached runs callers one at a time under a
 * mutex, so a caller that arrives during a download waits and then reuses the fresh list. Reading
 * goes through Gson with EarthquakeListType, and the toEarthquakeList extension maps the parsed
 * features.
 */
package app.earthquake

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import fenvaro.weather.lib.ui.earthquake.bean._JsonEarthquakeList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import network.Downloader
import java.io.InputStreamReader

object EarthquakeRepository {
    private val fetchMutex = Mutex()

    var cachedQuakes: List<EarthquakeData> = emptyList()
    var cacheTime: Long = 0

    @JvmStatic suspend fun fetchCached(timeoutMillis: Long): List<EarthquakeData> {
        fetchMutex.withLock {
            val now = System.currentTimeMillis()
            // The cache counts as stale when now lies outside [cacheTime, cacheTime +
            // timeoutMillis]. With cacheTime starting at 0, the first call downloads.
            if (now !in cacheTime..(cacheTime + timeoutMillis)) {
                cachedQuakes = withContext(Dispatchers.IO) {
                    var retryDelay = 0L
                    var quakes: List<EarthquakeData>? = null
                    // Retry with a growing delay until the feed could be read;
                    // the delay also follows the successful attempt.
                    while (quakes == null) {
                        // A null stream or any parse exception leaves quakes null, so the loop
                        // tries again.
                        quakes = Downloader
                            .openStream(
                                "https://earthquake.usgs.gov/earthquakes/feed/v1.0/summary/2.5_week.geojson",
                                false
                            )
                            ?.let { stream ->
                                val reader = JsonReader(InputStreamReader(stream))
                                try {
                                    Gson()
                                        .fromJson(reader, EarthquakeListType())
                                        ?.toEarthquakeList()
                                } catch (_: Exception) {
                                    null
                                } finally {
                                    stream.close()
                                    reader.close()
                                }
                            }

                        // Waits grow linearly, 3 s, 6 s, 9 s and so on, and the loop never gives
                        // up until a read succeeds.
                        retryDelay += 3000
                        delay(retryDelay)
                    }
                    quakes
                }

                // The timestamp is taken after the download, so the validity window starts when
                // the data arrived.
                cacheTime = System.currentTimeMillis()
            }
            return cachedQuakes
        }
    }

    /**
     * GeoJSON coordinates are ordered [longitude, latitude, depth], hence index 1 for latitude and
     * 0 for longitude.
     */
    fun _JsonEarthquakeList.toEarthquakeList(): List<EarthquakeData> = features.map {
        EarthquakeData(
            id = it.id,
            latitude = it.geometry.coordinates[1],
            longitude = it.geometry.coordinates[0],
            title = it.properties.title,
            place = it.properties.place,
            depth = it.geometry.coordinates[2],
            magnitude = it.properties.mag,
            magnitudeType = it.properties.magType,
            time = it.properties.time
        )
    }
}
