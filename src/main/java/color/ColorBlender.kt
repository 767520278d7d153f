package color

import android.graphics.Color

/**
 * Mixes two colours channel by channel, alpha included. The weight belongs to the first colour:
 * 1 gives [first], 0 gives [second], and 0.25 gives a quarter of [first] and three quarters of
 * [second].
 */
object ColorBlender {

    @JvmStatic
    fun blend(first: Int, weight: Float, second: Int): Int {
        val w = weight.coerceIn(0f, 1f)
        fun mix(a: Int, b: Int): Int = Math.round(a * w + b * (1 - w))
        return Color.argb(
            mix(Color.alpha(first), Color.alpha(second)),
            mix(Color.red(first), Color.red(second)),
            mix(Color.green(first), Color.green(second)),
            mix(Color.blue(first), Color.blue(second)),
        )
    }
}
