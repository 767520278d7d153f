/*
 * Collects the shared progressFlow in the fragment's scope. Each value goes to a W7.e_2 collector
 * built from the progress bar, this fragment, the percent text view and 4.
 */
package app.weather.ui4

import android.view.View
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.lib.ui.progress.OptimizedProgressbar
import fenvaro.weather.lib.ui.text_view.OptimizedTextView

suspend fun WeatherFragmentBase.progressBinderJob(view: View) {
    y1_2.e().progressFlow.collect(
        W7.e_2(
            view.findViewById<OptimizedProgressbar>(fenvaro.weather.app.weather_12.R.id.progress_bar),
            this,
            view.findViewById<OptimizedTextView>(fenvaro.weather.app.weather_12.R.id.tv_percent),
            4
        )
    )
}
