package app.splash

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import app.weather.ui4.WeatherFragmentBase
import app.weather.util.getWeatherApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The splash ("weather.splash"). It stays until the privacy agreement is given, now or at an
 * earlier start; then updateSignal opens and the main layout takes its place.
 */
class SplashLottieBinder : WeatherFragmentBase() {

    override fun y(bundle: Bundle?) {
        super.y(bundle)
        lifecycleScope.launch {
            getWeatherApp().privacyAgreed.first { it }
            updateSignal.open()
        }
    }

    override fun populateContainer(inflater: LayoutInflater, container: ViewGroup) {
        val progress = ProgressBar(container.context)
        container.addView(
            progress,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
    }
}
