package progressbar;

import android.animation.ValueAnimator;

import fenvaro.weather.lib.ui.progress.OptimizedProgressbar;

/**
 * The two animators of OptimizedProgressbar: kind 0 moves the indeterminate sweep, kind 1 moves
 * the determinate fill towards its new value.
 */
public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final OptimizedProgressbar view;
    public final int kind;

    public ProgressAnimatorListener(OptimizedProgressbar view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (kind == 0) {
            view.setAnimationProgress(value);
        } else {
            view.setProgress(value);
        }
        view.invalidate();
    }
}
