/*
 * Keeps a ValueAnimator wandering between random values while a DataPressureDashView stays on
 * screen: each time a run ends, it restarts from the value it reached toward a new random target,
 * and the loop stops once the view is detached.
 */
package app.view.inflate

import android.animation.Animator
import android.animation.ValueAnimator
import fenvaro.weather.app.weather_12.fragment.data_pressure.DataPressureDashView
import kotlin.random.Random

class DashAnimatorListener(
    val animator: ValueAnimator,
    val dashView: DataPressureDashView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        val value = animator.animatedValue as Float
        // Random.nextFloat() lies in [0, 1), so the target lies in [-2.5, 2.5); for example 0.7
        // gives -2.5 + 3.5 = 1.0.
        animator.setFloatValues(
            value,
            -2.5f + Random.nextFloat() * 5
        )
        if (dashView.isAttachedToWindow) {
            animator.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
