package chart

import app.weather.util.dpToPx
import app.weather.util.defaultTextSizePx

/**
 * Geometry of the wind chart rows, 160 dp high: the curves run from [maxLabelY] (the top of the
 * scale) down to [minLabelY] (zero), above a band for the hour labels that starts at
 * [axisBottomY].
 */
object WindChart {
    val chartHeight: Float get() = dpToPx(160)
    val axisBottomY: Float get() = chartHeight - defaultTextSizePx() - dpToPx(8)
    val maxLabelY: Float get() = dpToPx(16)
    val minLabelY: Float get() = axisBottomY - dpToPx(8)
}
