/*
 * A frame layout for a weather radar. It builds a hidden progress bar, a hidden error image and a
 * hidden overlay, plus inflated next and previous controls, and each clickable part gets a
 * RadarClickListener with its own code. Construction launches RadarSetupCoroutine on the main
 * dispatcher in the context's lifecycle scope, so the context must be a LifecycleOwner or the cast
 * throws. setRadarCenter stores the requested center and zoom, sets loadState to 1 and posts a
 * MoveRadarTask.
 */
package fenvaro.weather.lib.ui.weather_radar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import fenvaro.weather.lib.R
import fenvaro.weather.lib.ui.image_view.OptimizedImageView
import fenvaro.weather.lib.ui.progress.OptimizedRoundProgressbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.radar.AttachStateListener
import app.radar.MoveRadarTask
import app.radar.RadarClickListener
import app.radar.RadarSetupCoroutine
import app.radar.RadarWebView

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class WeatherRadarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @JvmField val progressBar = OptimizedRoundProgressbar(context).apply {
        isVisible = false
    }

    @JvmField val radarImageView =
        OptimizedImageView(context, null).apply {
            isVisible = false  // 默认是隐藏图片
            setImageResource(R.drawable.radar_error_bg)
            setOnClickListener(RadarClickListener(this@WeatherRadarView, 0))
        }
    @JvmField val overlayView = View(context).apply {
        isVisible = false  // 默认是隐藏overlay
        setBackgroundColor(0xFFF9F9F9.toInt())
    }

    @JvmField val controlsView: View = LayoutInflater.from(context)
        .inflate(R.layout.radar_view_controls, this, false)

    val nextButton = controlsView.findViewById<View>(R.id.btn_next)
    val prevButton = controlsView.findViewById<View>(R.id.btn_prev)

    init {
        nextButton.setOnClickListener(RadarClickListener(this, 1))
        prevButton.setOnClickListener(RadarClickListener(this, 2))
    }

    lateinit var controller: RadarWebView

    fun setControlBtnEnable(enable: Boolean) {
        // GONE also removes the controls from layout, so they take up no space while disabled.
        controlsView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    @JvmField var centerLat = 0.0
    @JvmField var centerLon = 0.0
    @JvmField var zoomLevel = 0
    var loadState = 1
        set(value) {
            field = value
        }

    @JvmField val frameListener = AttachStateListener(this)

    init {
        (context as LifecycleOwner).lifecycleScope.launch(
            Dispatchers.Main,
            block = RadarSetupCoroutine(this@WeatherRadarView, null) as suspend CoroutineScope.() -> Unit
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic fun createLayoutParams(view: WeatherRadarView) = view.generateDefaultLayoutParams().apply {
            gravity = Gravity.CENTER
            setSize(view)
        }

        private fun LayoutParams.setSize(view: WeatherRadarView) {
            // Converts 60 dp to pixels, for example 180 px at density 3.0; height then copies
            // width, giving a square.
            width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                60f,
                view.resources.displayMetrics
            ).toInt()
            height = width
        }

        @JvmStatic fun setRadarCenter(
            view: WeatherRadarView,
            lat: Double,
            lon: Double,
            zoom: Int = 0
        ) =
            with(view) {
                // A request that repeats the stored center and zoom while loadState is 1 posts
                // nothing, but any other loadState always posts again.
                if (loadState == 1 && zoomLevel == zoom && centerLat == lat && centerLon == lon) {
                    return@with
                }

                // The stored target is updated before posting, so a repeat call made before the
                // task runs is already seen as a duplicate.
                loadState = 1
                centerLat = lat
                centerLon = lon
                zoomLevel = zoom

                post(MoveRadarTask(view, lat, lon, zoom))
            }
    }
}
