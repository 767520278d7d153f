package app.listener;

import android.animation.ValueAnimator;

import fenvaro.weather.lib.ui.image_view.OptimizedLottieImageView;

/**
 * Drives a card's Lottie icon from a 0..1 animator: each update sets the animation's progress to
 * the animator's value, so the one-shot icon plays in step with it. owner is the card that runs
 * the animator; kind 2 is the message card's icon.
 */
public final class LottieUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;
    public final OptimizedLottieImageView view;

    public LottieUpdateListener(Object owner, int kind, OptimizedLottieImageView view) {
        this.owner = owner;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        this.view.setProgress(value);
    }
}
