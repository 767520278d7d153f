package listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import fenvaro.weather.app.weather_12.cos_view.WeatherAnimView

/**
 * Animator listener of the weather views, by kind. Kind 4 (WeatherAnimView): a loop that ends
 * while the view no longer asks to animate stops there, so a stop request lands on a whole cycle.
 */
class AnimListener(val kind: Int, val target: Any) : AnimatorListenerAdapter() {

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            4 -> {
                val view = target as WeatherAnimView
                if (!view.animating) view.pauseAnimation()
            }
        }
    }
}
