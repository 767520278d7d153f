package app.util

/**
 * Rounding of the values the widgets show.
 */
object NumberUtils {
    /** The nearest whole number, halves up: 23.5 gives 24, -0.5 gives 0. */
    @JvmStatic
    fun round(value: Double): Long = Math.round(value)
}
