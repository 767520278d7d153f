package app.weather.adapter

import androidx.recyclerview.widget.RecyclerView
import app.activity.BackPressActivity
import app.humidity.CurveAnimator
import app.ruler.DataVisibilityPage
import app.ruler.RulerView
import app.weather.ui3.ForecastFragment
import app.weather.ui3.ScrollBarView
import app.weather.wind.WindCardFactory
import app.weather.wind.WindMarkerView

/**
 * Builds the item holders of a detail chart's recycler, by kind. Kind 1: the temperature page,
 * one ScrollBarView per hour (CurveAnimator mode 1). Kind 9: the visibility page, one
 * RulerView per hour, RulerView.TICK_LENGTH wide and RulerView.DEFAULT_WIDTH tall, drawn by its
 * CurveAnimator (mode 3). Kind 10: the wind page, one WindMarkerView per hour (CurveAnimator's
 * wind mode, 4).
 */
class ItemDispatcher(val owner: Any, val kind: Int, val target: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> {
            val page = owner as ForecastFragment
            val bar = ScrollBarView(page.requireActivity() as BackPressActivity)
            bar.layoutParams = RecyclerView.LayoutParams(ScrollBarView.MIN_WIDTH, ScrollBarView.MAX_HEIGHT)
            CurveAnimator(bar, 1)
        }
        9 -> {
            val page = owner as DataVisibilityPage
            val ruler = RulerView(page.requireActivity() as BackPressActivity)
            ruler.layoutParams = RecyclerView.LayoutParams(RulerView.TICK_LENGTH, RulerView.DEFAULT_WIDTH)
            CurveAnimator(ruler, 3)
        }
        10 -> {
            val page = owner as WindCardFactory
            val marker = WindMarkerView(page.requireActivity())
            marker.layoutParams = RecyclerView.LayoutParams(WindMarkerView.FILL_WIDTH, WindMarkerView.HEIGHT)
            CurveAnimator(marker, 4)
        }
        else -> throw IllegalStateException("ItemDispatcher kind $kind")
    }
}
