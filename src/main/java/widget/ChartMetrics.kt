package widget

import app.weather.util.dpToPx

/** Geometry of the air-quality bar charts. */
object ChartMetrics {
    /** Bar width, one hour per bar. */
    @JvmStatic
    fun barWidth(): Int = Math.round(dpToPx(24))

    /** The chart card's title sits this far down, in line with the bars' top padding. */
    @JvmStatic
    fun titleOffset(): Float = dpToPx(4)
}
