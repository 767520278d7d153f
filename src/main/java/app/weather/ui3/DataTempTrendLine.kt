package app.weather.ui3

import app.weather.util.dpToPx
import kotlin.math.roundToInt

/**
 * Geometry of the temperature trend rows: the hour label band at the bottom is [DEFAULT_WIDTH]
 * high, the highest temperature sits [TEXT_TOP_MARGIN] below the top and the lowest
 * [TEXT_BOTTOM_MARGIN] above the bottom.
 */
object DataTempTrendLine {
    val DEFAULT_WIDTH: Int get() = dpToPx(24).roundToInt()
    val TEXT_TOP_MARGIN: Float get() = dpToPx(16)
    val TEXT_BOTTOM_MARGIN: Float get() = DEFAULT_WIDTH + dpToPx(8)
}
