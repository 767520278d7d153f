package app.earthquake2

import app.forecast.CityWeather
import com.google.android.gms.maps.model.LatLng
import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the main thread once the earthquake page is inflated: the map follows the page's
 * lifecycle, takes drags and pinches, and is centred on the page's city.
 */
class AccuDailyContinuation(
    private val map: EarthquakeMapView,
    private val fragment: EarthquakeFragment,
    private val city: CityWeather
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        map.setLifecycleOwner(fragment)
        map.setGesturesEnabled(true)
        map.locationFlow.value = LatLng(city.settings.latitude, city.settings.longitude)
    }
}
