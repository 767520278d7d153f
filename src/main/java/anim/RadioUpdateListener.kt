package anim

import android.animation.ValueAnimator
import fenvaro.weather.lib.base.fragment.main.MainWizardRadioView

/**
 * Moves the wizard toggle's thumb with its animator (kind 3): the animated fraction is the thumb's
 * position, 0 on the first half and 1 on the second.
 */
class RadioUpdateListener(
    private val view: MainWizardRadioView,
    val kind: Int,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.scale = animation.animatedValue as Float
        view.invalidate()
    }
}
