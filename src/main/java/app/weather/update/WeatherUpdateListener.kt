package app.weather.update

import android.animation.ValueAnimator
import fenvaro.weather.lib.base.cos_view.MainSwipeRefreshParent
import weather.view.WeatherBackgroundView
import weather.view.WindCompassView

/**
 * Animation steps of the main page's views, merged into one listener; kind picks the view.
 * 1: the weather background's sub-page overlay fades in or out;
 * 2: the wind compass needle swings between its two rotation bounds;
 * 7: a released pull-to-refresh springs back, the card list following it.
 */
class WeatherUpdateListener(val kind: Int, val _context: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            1 -> {
                val view = _context as WeatherBackgroundView
                view.overlayProgress = animation.animatedValue as Float
                view.invalidate()
            }
            2 -> {
                val view = _context as WindCompassView
                val fraction = animation.animatedValue as Float
                view.rotationOffset = view.minRotation + (view.maxRotation - view.minRotation) * fraction
                view.invalidate()
            }
            7 -> {
                val parent = _context as MainSwipeRefreshParent
                parent.overscrollOffset = animation.animatedValue as Int
                parent.recyclerView?.translationY = parent.overscrollSch * -parent.maxOffset / 2
            }
            else -> throw IllegalStateException("WeatherUpdateListener kind $kind")
        }
    }
}
