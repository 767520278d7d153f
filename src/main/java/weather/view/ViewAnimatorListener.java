/*
 * Animator listener whose behaviour depends on mode. In mode 0 it targets a WindCompassView and
 * restarts that view's rotation animator with a fresh random range each time a run ends. In any
 * other mode it targets an OptimizedLottieImageView and resets it when an animation starts.
 */
package weather.view;

import android.animation.Animator;
import android.view.View;

import app.random.AppGlobals;

import fenvaro.weather.lib.ui.image_view.OptimizedLottieImageView;

public final class ViewAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final View target;

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    // Unused no-op handlers.
    private final void skipStart(Animator animator) {
    }

    private final void skipEnd(Animator animator) {
    }

    private final void skipCancel(Animator animator) {
    }

    private final void skipRepeat(Animator animator) {
    }

    private final void skipReverseStart(Animator animator) {
    }

    private final void skipReverseEnd(Animator animator) {
    }

    public ViewAnimatorListener(View view, int i) {
        this.mode = i;
        this.target = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // For non-zero modes the target is cast to OptimizedLottieImageView, so it must be one;
        // progress is set back to 0 and alpha to fully opaque.
        switch (this.mode) {
            default:
                OptimizedLottieImageView lottieImageView = (OptimizedLottieImageView) this.target;
                lottieImageView.setProgress(0.0F);
                lottieImageView.setAlpha(1.0F);
                break;
            case 0:
                break;
        }

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            default:
                break;
            case 0:
                WindCompassView windCompassView = (WindCompassView) this.target;
                // A hidden compass is not restarted, and this check is what ends the loop once the
                // view cancels the animator on hide.
                if (windCompassView.isVisible) {
                    windCompassView.minRotation = windCompassView.rotationOffset;
                    // The next run goes from the current offset to a random target. With a speed
                    // of 10, nextFloat 0.5 gives 10 * sqrt(0.25) = 5. Amplitudes stay below about
                    // 7.07, and the sign is random.
                    float amplitude = windCompassView.animationSpeed * (float) Math.sqrt((double) (AppGlobals.random.getRandom().nextFloat() / (float) 2));
                    int direction = !AppGlobals.random.getRandom().nextBoolean() ? -1 : 1;

                    windCompassView.maxRotation = amplitude * (float) direction;
                    animator.start();
                }
        }

    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }
}
