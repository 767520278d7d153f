package app.listeners;

import android.animation.ValueAnimator;

import weather.view.WeatherBackgroundView;
import weather.view.WindCompassView;

/**
 * Animator steps of the weather views; kind picks the view. 1: the main background's overlay fades
 * with the animation. 2: the wind needle swings from minRotation to maxRotation.
 */
public final class WeatherUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public WeatherUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        switch (kind) {
            case 1: {
                WeatherBackgroundView view = (WeatherBackgroundView) target;
                view.overlayProgress = value;
                view.invalidate();
                return;
            }
            case 2: {
                WindCompassView view = (WindCompassView) target;
                view.rotationOffset = view.minRotation + (view.maxRotation - view.minRotation) * value;
                view.invalidate();
                return;
            }
            default:
        }
    }
}
