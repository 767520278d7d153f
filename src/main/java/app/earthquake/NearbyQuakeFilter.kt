/*
 * Takes the user position and map and first zooms to the user. It then scans the current quake
 * list for a significant quake from the last 24 hours within 500 km, and zooms closer only if one
 * exists.
 */
package app.earthquake

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import com.google.android.gms.maps.GoogleMap as MapController
import kotlin.math.cos
import kotlin.math.hypot

object NearbyQuakeFilter : FlowCollector<Pair<LatLng, MapController>> {
    override suspend fun emit(
        value: Pair<LatLng, MapController>
    ) {
        filterNearby(value)
    }

    suspend fun filterNearby(value: Pair<LatLng, MapController>) {
        val user = value.first
        val map = value.second

        // This zoom runs whether or not a nearby quake is found.
        withContext(Dispatchers.Main) {
            ZoomToPositionCoroutine(user, map, null).invokeSuspend(Unit)
        }

        (SessionFactory.create()
            .first() as List<EarthquakeData>)
            .firstOrNull { quake ->
                if(!quake.significant) return@firstOrNull false

                val now = System.currentTimeMillis()
                val timeRange = quake.time until (quake.time + 24 * oneHourInMilliseconds)
                if(now !in timeRange) return@firstOrNull false

                // Equirectangular approximation of the distance in meters.
                val earthRadiusMeters = 6378137.0
                val deg2rad = Math.PI / 180.0
                val quakeLat = quake.latitude
                val quakeLng = quake.longitude

                // The longitude gap is scaled by the cosine of the mean latitude, since meridians
                // converge; at 60° one degree of longitude is half its equatorial length.
                val dLonM =
                    (quakeLng - user.longitude) * deg2rad * earthRadiusMeters * cos((user.latitude + quakeLat) / 2 * deg2rad)
                val dLatM = (quakeLat - user.latitude) * deg2rad * earthRadiusMeters
                val distance = hypot(dLonM, dLatM)

                // Four degrees of latitude apart is about 445 km, which still counts as nearby.
                val nearbyRadiusMeters = 500_000.0
                distance <= nearbyRadiusMeters
            } ?: return

        withContext(Dispatchers.Main) {
            ZoomCloseCoroutine(user, map, null).invokeSuspend(Unit)
        }
    }
}
