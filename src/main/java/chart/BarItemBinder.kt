/*
 * Creates the view holders of an hourly bar chart. invoke makes a BarView with the chart's bar
 * width and full height. BarHolder copies each bound item into that view and redraws it. Every bar
 * compares the shared selected flow's current value with its own adapter position when it draws.
 */
package chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.carousel.ItemHolder
import app.weather.util.defaultTextSizePx
import app.weather.util.dpToPx
import kotlinx.coroutines.flow.StateFlow
import model.AirQualityHour
import widget.ChartMetrics

/**
 * Builds the bars of an air-quality chart: one [BarView] per hour, bound to a
 * Triple(hour, fraction of the day's peak, colour). The bar at the [selected] position is drawn
 * fully opaque, the others faded.
 */
class BarItemBinder(
    val owner: Fragment,
    val recyclerView: RecyclerView,
    val selected: StateFlow<Int>
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val bar = BarView(owner.requireContext(), selected)
        bar.layoutParams = RecyclerView.LayoutParams(ChartMetrics.barWidth(), RecyclerView.LayoutParams.MATCH_PARENT)
        return BarHolder(bar)
    }

    class BarHolder(val bar: BarView) : ItemHolder(bar) {
        override fun onBind() {
            // The item must be a Triple of an AirQualityHour, a Float and an Int; any other shape
            // throws a cast exception here.
            val (hour, fraction, color) = item as Triple<*, *, *>
            bar.position = bindingAdapterPosition
            // Clamping keeps the bar inside its area: a fraction of 1.4 draws at full height, and
            // -0.2 draws nothing.
            bar.fraction = (fraction as Float).coerceIn(0f, 1f)
            bar.color = color as Int
            bar.label = (hour as AirQualityHour).forecast.timeLabel
            bar.invalidate()
        }

        override fun onUnbind() {}
    }

    class BarView(context: Context, val selected: StateFlow<Int>) : View(context) {
        var position = RecyclerView.NO_POSITION
        var fraction = 0f
        var color = 0
        var label: String? = null

        private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Int.MAX_VALUE
            textAlign = Paint.Align.CENTER
            textSize = defaultTextSizePx()
        }
        private val rect = RectF()

        override fun onDraw(canvas: Canvas) {
            // The hour label fills the band at the bottom; the bar grows up from above it.
            val labelBand = textPaint.descent() - textPaint.ascent() + dpToPx(4)
            val top = ChartMetrics.titleOffset()
            val bottom = height - labelBand
            val inset = width / 4f
            // Worked through: with top 20, bottom 180 and fraction 0.5, the bar spans from 100
            // down to 180, half the space between the title and the label band.
            rect.set(inset, bottom - (bottom - top) * fraction, width - inset, bottom)
            barPaint.color = color
            // The flow's value is read only at draw time, so a new selection shows on a bar once
            // that bar is redrawn.
            barPaint.alpha = if (selected.value == position) 255 else 127
            val radius = inset / 2
            canvas.drawRoundRect(rect, radius, radius, barPaint)
            label?.let { canvas.drawText(it, width / 2f, height - textPaint.descent(), textPaint) }
        }
    }
}
