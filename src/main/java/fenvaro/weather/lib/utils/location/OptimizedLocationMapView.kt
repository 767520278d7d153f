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
import app.location.MapReadyTask
import runner.MapViewRunnable

class OptimizedLocationMapView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    val mapView = MapView(
        context,
        GoogleMapOptions().apply {
            mapType(GoogleMap.MAP_TYPE_TERRAIN)
            compassEnabled(false)
            // Lite mode draws a static terrain map with the compass off.
            liteMode(true)
        }
    ).apply {
        // The map fills this frame from construction.
        this@OptimizedLocationMapView.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Posted with code 11, so it runs after the constructor has finished.
        this@OptimizedLocationMapView.post(MapViewRunnable(this, 11, this@OptimizedLocationMapView))
    }

    private val cameraListener = MapLifecycleObserver(this, 1)

    private val lifecycleObserver = MapComponentCallbacks(this, 1)

    private var locationJob: Job? = null

    /**
     * Null means no value has been produced yet.
     */
    val locationFlow = MutableStateFlow<String?>(null)

    private val _resultStateFlow = MutableStateFlow<Boolean?>(null)

    val resultStateFlow: StateFlow<Boolean?>
        get() = _resultStateFlow

    /**
     * Call this once per owner. Each call adds another observer and launches another ready task.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(cameraListener)
        owner.lifecycleScope.launch(Dispatchers.Main, block = MapReadyTask(this, null))
    }
}
