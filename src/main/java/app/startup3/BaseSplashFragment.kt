/*
 * Base for fragments whose content is built by subclasses: onStart launches the main wizard on the
 * Default dispatcher in the host activity's scope, and inflateContent builds the view, waits for
 * the init job, then completes the splash fragment's load signal.
 */
package app.startup3

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.weather.ui4.WeatherFragmentBase
import app.startup.BaseWeatherFragment
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseSplashFragment : BaseWeatherFragment(0) {

    /**
     * Final, so subclasses cannot skip launching the wizard; nothing is launched when
     * getMainActivity() returns null.
     */
    final override fun onStart() {
        super.onStart()
        getMainActivity()?.let { activity ->
            activity.lifecycleScope.launch(Dispatchers.Default) {
                activity.mainWizard()
            }
        }
    }

    final override suspend fun inflateContent(
        context: LayoutInflater,
        container: ConstraintLayout
    ): View {
        createContent(context, container).also {
            // The signal is completed only after this join, so the splash fragment sees both the
            // content built and initialization finished.
            y1_2.e().initJob.join()
        }.let { view ->
            // Let the splash fragment know that the content has been created.
            getHostActivity().let {
                if (it is MainActivity) {
                    it.supportManager.findFragmentByTag("weather.splash").let { fragment ->
                        if (fragment is WeatherFragmentBase) {
                            fragment.loadSignal.complete()
                        }
                    }
                }
            }
            return view
        }
    }

    abstract fun createContent(
        context: LayoutInflater,
        container: ConstraintLayout
    ): View
}
