/*
 * Emits the cached quake list to a collector once an hour without end. Because the cache lifetime
 * is also one hour, each cycle usually downloads again.
 */
package app.earthquake

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal const val oneHourInMilliseconds = 3_600_000L

/** Loops forever: fetch (cache-aware) → emit. */
suspend fun refreshLoop(collector: FlowCollector<List<EarthquakeData>>) {
    var cached = EarthquakeRepository.fetchCached(oneHourInMilliseconds)

    while (true) {
        collector.emit(cached)
        delay(oneHourInMilliseconds)
        cached = EarthquakeRepository.fetchCached(oneHourInMilliseconds)
    }
}
