/*
 * Stores a found current location into the given slot and stops onFound; slot 0 also stops
 * onLastFound. Without a location nothing happens.
 */
package app.location

import android.location.Location
import app.activity.BackPressActivity
import app.sync2.SyncJob

internal suspend fun locationFetchTask(
    provider: BackPressActivity,
    query: String?,
    locations: Array<Location?>,
    index: Int,
    onFound: SyncJob,
    onLastFound: SyncJob
) {
    // A null query throws before any request.
    LocationUtils.requestCurrentLocation(provider, query!!)?.let { location ->
        location.toString()
        locations[index] = location
        onFound.stop()
        if (index == 0) {
            onLastFound.stop()
        }
    }
}
