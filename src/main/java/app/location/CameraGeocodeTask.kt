/*
 * After a 250 ms pause, reads the map's camera target, reverse-geocodes it to at most one place on
 * the IO dispatcher, and publishes the coordinates with that place info to the view's
 * cameraLocation. The class wraps the function as a suspend block taking a CoroutineScope.
 */
package app.location

import android.location.Geocoder
import java.io.IOException
import com.google.android.gms.maps.GoogleMap
import fenvaro.weather.lib.utils.location.OptimizedLocationMapView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun cameraGeocodeTask(view: OptimizedLocationMapView) {
    delay(250L)
    // suspendCoroutine turns the callback-based getMapAsync into a suspension that resumes once
    // the map is delivered.
    val map = suspendCoroutine<GoogleMap> { cont -> view.mapView.getMapAsync { cont.resume(it) } }
    val camera = map.cameraPosition
    val target = camera.target
    val geocoder = Geocoder(view.context)
    // Geocoder lookups block, so they run off the calling thread.
    val position = withContext(Dispatchers.IO) {
        try {
            geocoder.getFromLocation(target.latitude, target.longitude, 1)
        } catch (e: IOException) {
            null
        }
    }
    // When the lookup fails, position is null, so the place info is null rather than an empty
    // list.
    view.cameraLocation.value = Coordinates(target.latitude, target.longitude, position?.map { LocationUtils.toPlaceInfo(it) })
}

/** [cameraGeocodeTask] as the launchable block that the map's camera-idle listener starts. */
class CameraGeocodeTask(private val view: OptimizedLocationMapView, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = cameraGeocodeTask(view)
}
