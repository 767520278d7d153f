/*
 * Hosts a Google Maps MapView that fills the frame, with a centered 64dp round progress spinner
 * added above it. The map instance, a location value and the marker set are shared through public
 * fields and state flows. Collaborating classes read those fields and flows, and they also take
 * this view as an argument. setLifecycleOwner must be called to register the lifecycle observer
 * and to launch the LoadMarkersCoroutine and ObserveMapCoroutine blocks in the owner's
 * lifecycleScope. setGesturesEnabled records the flag and applies it at once if mapHolderFlow
 * already holds a map.
 */
package fenvaro.weather.lib.ui.earthquake

import runnable.PostMapRunnable

import callback.Transformer

import androidx.core.content.ContextCompat as ResourceDrawables

import kotlinx.coroutines.launch
import coroutines.DispatcherProvider

import kotlinx.coroutines.flow.MutableStateFlow as createMutableStateFlow

import app.earthquake.MapComponentCallbacks
import app.earthquake.MapLifecycleObserver
import app.earthquake.LoadMarkersCoroutine

import quake.ObserveMapCoroutine

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.GoogleMap as MapHolder
import com.google.android.gms.maps.MapView as MapHostView
import app.ui.util.ViewUtils

import com.google.android.gms.maps.GoogleMapOptions

import fenvaro.weather.lib.R
import fenvaro.weather.lib.ui.progress.OptimizedRoundProgressbar

import java.util.HashSet

class EarthquakeMapView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        const val DEFAULT_INDEX = 0
        const val STABILITY = 0
        const val mode = 0
    }

    @JvmField val mapView: MapHostView
    @JvmField val progressbar: OptimizedRoundProgressbar
    /**
     * Keeps the requested gesture state even while mapHolderFlow is still null, when
     * setGesturesEnabled can only record it.
     */
    @JvmField var gesturesEnabled = false
    @JvmField var onMarkerClick: Transformer<Any?, Any?>? = null

    private val lifecycleObserver = MapLifecycleObserver(this, 0)
    @JvmField val mapListener = MapComponentCallbacks(this, 0)

    @JvmField val locationFlow = createMutableStateFlow<Any?>(null)
    /**
     * Starts as null; setGesturesEnabled treats null as no map available yet.
     */
    @JvmField val mapHolderFlow = createMutableStateFlow<MapHolder?>(null)
    @JvmField val markerSet = HashSet<Any>()

    val normalMarkerIcon =
        ResourceDrawables.getDrawable(context, R.drawable.weather_ic_earthquake_mark)!!
    val selectedMarkerIcon =
        ResourceDrawables.getDrawable(context, R.drawable.weather_ic_earthquake_select)!!
    val labelPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFakeBoldText = true
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            // The text size is 15dp in pixels; at density 2 that is 30px.
            textSize = dpToPx(15)
        }

    init {
        // option values are written straight into the options' fields
        val option = GoogleMapOptions().apply {
            B = 3
            K = false
        }

        // The map is added first, so the spinner added afterward draws above it in this
        // FrameLayout. The runnable is posted to run later from the view's message queue, not
        // during construction.
        mapView = MapHostView(context, option).also {
            addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            post(PostMapRunnable(it, 7, this))
        }

        progressbar = OptimizedRoundProgressbar(context).also {
            // A 64dp square rounded to whole pixels; at density 3 that is 192px.
            val size = ViewUtils.roundFloatToInt(dpToPx(64))
            val params = generateDefaultLayoutParams().apply {
                width = size
                height = size
                gravity = Gravity.CENTER
            }

            addView(it, params)
        }
    }

    /**
     * Converts dp to pixels with the current display metrics; for example, 15dp at density 2 gives
     * 30f.
     */
    fun dpToPx(size: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.toFloat(), resources.displayMetrics)

    fun setGesturesEnabled(enable: Boolean) {
        gesturesEnabled = enable
        // With no map yet, these safe calls do nothing, and only the field above is updated.
        mapHolderFlow.value?.uiSettings?.setScrollGesturesEnabled(gesturesEnabled)
        mapHolderFlow.value?.uiSettings?.setZoomGesturesEnabled(gesturesEnabled)
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        // Each call registers the observer and launches both blocks again in the owner's scope.
        // That scope cancels them when the owner is destroyed.
        owner.lifecycle.addObserver(lifecycleObserver)
        val dispatcher = DispatcherProvider.appScope
        owner.lifecycleScope.launch(dispatcher, block = LoadMarkersCoroutine(this))
        owner.lifecycleScope.launch(dispatcher, block = ObserveMapCoroutine(this))
    }

    fun setOnMarkClickListener(onClick: Transformer<Any?, Any?>) {
        // Only stores the callback; this view itself never invokes it.
        onMarkerClick = onClick
    }
}
