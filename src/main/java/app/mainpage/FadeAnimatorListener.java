/*
 * On each animation frame, holder.infoView fades in, with its alpha set to the animated fraction,
 * and slides from -offsetY to its resting position.
 */
package app.mainpage;

import android.animation.ValueAnimator;

public final class FadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainPageViewHolder holder;
    public final float offsetY;

    public FadeAnimatorListener(MainPageViewHolder holder, float offsetY) {
        this.holder = holder;
        this.offsetY = offsetY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        C6.j.e(animation, "it");
        MainPageViewHolder holder = this.holder;
        holder.infoView.setAlpha(animation.getAnimatedFraction());
        // Example: offsetY 40 at fraction 0.25 gives alpha 0.25 and translationY -30, and at
        // fraction 1 both reach their end values.
        float mTranslationY = -offsetY * (1.0f - animation.getAnimatedFraction());
        holder.infoView.setTranslationY(mTranslationY);
    }
}
