/*
 * Inflates its content on a background dispatcher, then starts coroutines that coordinate through
 * two Gates. delayedRefreshJob and waitForLoadJob open updateSignal, and mainLayoutSetupJob awaits
 * it. delayedRefreshJob also awaits loadSignal before opening updateSignal. Subclasses supply only
 * populateContainer, which runs for premium users.
 */
package app.weather.ui4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.startup.BaseWeatherFragment as BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sync.Gate

abstract class WeatherFragmentBase : BaseFragment(0) {
    /**
     * Written by disclaimerViewJob during inflateContent, so its value only counts once inflation
     * has finished.
     */
    var premium = false
    val loadSignal = Gate()
    val updateSignal = Gate()
    /**
     * In milliseconds: delayedRefreshJob waits 1000 ms, or 6000 ms when the app's loadedFlag is
     * false.
     */
    val initialDelay = 1000L
    val retryDelay = 5000L
    
    /**
     * Runs disclaimerViewJob on Dispatchers.Default, so the layout is inflated off the main
     * thread.
     */
    final override suspend fun inflateContent(inflater: LayoutInflater, container: ConstraintLayout): View =
        withContext(Dispatchers.Default) { disclaimerViewJob(inflater, container) }

    companion object {
        /**
         * Called for premium users. populateContainer fills layer_container before the root is
         * returned.
         */
        suspend fun inflateContainer(fragment: WeatherFragmentBase, inflater: LayoutInflater, container: ConstraintLayout): View {
            val root = inflater.inflate(fenvaro.weather.app.weather_12.R.layout.layout_main_fragment_container, container, false)
            fragment.populateContainer(inflater, root.findViewById<ViewGroup>(fenvaro.weather.app.weather_12.R.id.layer_container))
            return root
        }
    }

    final override fun bindContent(view: View) {
    }

    /**
     * The progress, delayed refresh and load jobs start only for premium users. The layout setup
     * job always starts and waits on updateSignal.
     */
    final override fun setupContent(view: View) {
        if (premium) {
            lifecycleScope.launch {
                progressBinderJob(view)
            }
            lifecycleScope.launch {
                delayedRefreshJob()
            }
            lifecycleScope.launch {
                waitForLoadJob()
            }
        }
        lifecycleScope.launch {
            mainLayoutSetupJob()
        }
    }

    /**
     * Populates the [container] layout with fragment content.
     *
     * @param container The container layout to populate.
     */
    abstract fun populateContainer(inflater: LayoutInflater, container: ViewGroup)
}
