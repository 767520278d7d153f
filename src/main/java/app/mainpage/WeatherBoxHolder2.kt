/*
 * Sets up the wind box: its title, a click dispatcher, and a compass view with 8 dp margins. It
 * also builds its data flow from the host's city flow. startCollecting launches the observing
 * coroutine in the host's scope, and stopCollecting cancels it. job holds the live collector.
 */
package app.mainpage

import android.view.View
import android.view.ViewGroup
import click.ViewClickDispatcher
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import kotlinx.coroutines.flow.Flow
import streams.FlowAdapter
import app.box.BoxHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.weather.util.dpToPx
import app.ui.util.ViewUtils
import weather.view.WindCompassView

class WeatherBoxHolder2(
    val host: DualCardHolder,
    boxView: View
) : BoxHolder() {

    var job: Job? = null
    val rotationView: WindCompassView
    val dataFlow: Flow<Any?>

    init {
        val titleView = boxView.findViewById<OptimizedTextView>(R.id.tv_title_name)
        titleView.setText(ViewUtils.getStringRes(host, R.string.good_weather_detail_wind))

        boxView.setOnClickListener(ViewClickDispatcher(23, this))

        val compassView = WindCompassView(boxView.getContext())
        val wrapper = boxView.findViewById<ViewGroup>(R.id.layout_wind)
        // Both -1 values are MATCH_PARENT, so the compass fills the wrapper.
        wrapper.addView(compassView, -1, -1)

        // The cast relies on the wrapper's default layout params supporting margins.
        val child = compassView.getLayoutParams() as ViewGroup.MarginLayoutParams
        val margin = ViewUtils.roundFloatToInt(dpToPx(8))
        child.setMargins(margin, margin, margin, margin)

        rotationView = compassView
        dataFlow = FlowAdapter(com.bumptech.glide.c_2.n(host.cityFlow) as Flow<Any?>, 0)
    }

    override fun startCollecting() {
        // Restart collecting the box data
        job?.cancel()
        // Cancelling first keeps a repeated start from leaving two collectors running.
        job = host.scope.launch { BoxObserveCoroutine(this@WeatherBoxHolder2)() }
    }

    override fun stopCollecting() {
        job?.cancel()
        job = null
    }
}
