package quake

import app.earthquake.NearbyQuakeFilter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation

/**
 * Pairs the city's position with the map once both are there, and again whenever either changes;
 * NearbyQuakeFilter moves the camera for each pair.
 */
class ObserveMapCoroutine(private val view: EarthquakeMapView, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(view.locationFlow.filterNotNull(), view.mapHolderFlow.filterNotNull()) { location, map ->
            Pair(location as LatLng, map as GoogleMap)
        }.collect(NearbyQuakeFilter)
    }
}
