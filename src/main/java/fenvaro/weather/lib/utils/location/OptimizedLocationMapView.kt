/*
 * A frame layout that hosts a lite-mode terrain map with no compass, added full size at
 * construction. It publishes the geocoded camera position through cameraLocation, which
 * resultStateFlow exposes read-only. Each camera stop cancels the running geocode job before
 * starting cameraGeocodeTask, so only the latest stop can finish. setLifecycleOwner registers a
 * lifecycle observer and launches mapReadyTask in the owner's scope.
 */
package fenvaro.weather.lib.utils.location

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import app.earthquake.MapComponentCallbacks
import app.earthquake.MapLifecycleObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.location.Coordinates
import app.location.cameraGeocodeTask
import app.location.mapReadyTask
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import androidx.lifecycle.findViewTreeLifecycleOwner
import runner.MapViewRunnable

class OptimizedLocationMapView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    companion object {
        const val STABILITY = 0
    }

    @JvmField val mapView = MapView(
        context,
        GoogleMapOptions().apply {
            mapType(GoogleMap.MAP_TYPE_TERRAIN)
            compassEnabled(false)
            liteMode(true)
        }
    ).apply {
        this@OptimizedLocationMapView.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // post queues MapViewRunnable to run later on the UI thread, not during construction.
        this@OptimizedLocationMapView.post(MapViewRunnable(this, 11, this@OptimizedLocationMapView))
    }

    private val cameraListener = MapLifecycleObserver(this, 1)

    @JvmField val lifecycleObserver = MapComponentCallbacks(this, 1)

    @JvmField var locationJob: Job? = null

    val centerFlow = MutableStateFlow<LatLng?>(null)

    val cameraLocation = MutableStateFlow<Coordinates?>(null)

    val resultStateFlow: StateFlow<Coordinates?>
        get() = cameraLocation

    /** Hands the map to the callback once the map view has made it. */
    val mapLoader = MapLoader()

    inner class MapLoader {
        // getMapAsync calls back on the main thread once the map is ready, and each load call
        // registers its own callback.
        fun load(callback: (GoogleMap) -> Unit) = mapView.getMapAsync { callback(it) }
    }

    /** Moves the camera to the location at zoom 8; null leaves it where it is. */
    fun showLocation(location: LatLng?) {
        if (location != null) mapLoader.load { it.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 8.0f)) }
    }

    /**
     * The camera stopped: the previous lookup is cancelled and the new position geocoded, so only
     * the latest one is kept. With no lifecycle owner no lookup starts.
     */
    fun onCameraIdle() {
        locationJob?.cancel()
        locationJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) { cameraGeocodeTask(this@OptimizedLocationMapView) }
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        // Each call launches another mapReadyTask in the given owner's scope, even when the owner
        // is the same.
        owner.lifecycle.addObserver(cameraListener)
        owner.lifecycleScope.launch(Dispatchers.Main) { mapReadyTask(this@OptimizedLocationMapView) }
    }
}
