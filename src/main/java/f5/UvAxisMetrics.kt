package f5

import app.weather.util.defaultTextSizePx
import app.weather.util.dpToPx
import kotlin.math.roundToInt

/**
 * Geometry of the UV index rows, 150 dp high: the scale runs from [MAX_TEXT_Y] (top) to
 * [MIN_TEXT_Y] (zero), and the axis line ends at [LINE_END_Y], above the hour labels.
 */
object UvAxisMetrics {
    val LINE_END_Y: Int get() = (dpToPx(150) - defaultTextSizePx() - dpToPx(8)).roundToInt()
    val MAX_TEXT_Y: Float get() = dpToPx(16)
    val MIN_TEXT_Y: Float get() = LINE_END_Y - dpToPx(8)
}
