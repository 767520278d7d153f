/*
 * Animation update listener that, as the animated fraction goes from 0 to 1, shrinks both wizard
 * views from full size to nothing, grows the icon to 1.2 times its size, and moves the text down.
 */
package app.management;

import android.animation.ValueAnimator;
import android.view.View;

import fenvaro.weather.lib.base.cos_view.common.LocateWizardView;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

public final class WizardAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final View $wizardOuter;
    public final View $wizardInner;
    public final LocateWizardView $wizardIcon;
    public final OptimizedTextView $textView;

    public WizardAnimator(View view, View view2, LocateWizardView locateWizardView, OptimizedTextView optimizedTextView) {
        this.$wizardOuter = view;
        this.$wizardInner = view2;
        this.$wizardIcon = locateWizardView;
        this.$textView = optimizedTextView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = 1.0f - valueAnimator.getAnimatedFraction();
        this.$wizardOuter.setScaleX(animatedFraction);
        this.$wizardOuter.setScaleY(animatedFraction);
        this.$wizardInner.setScaleX(animatedFraction);
        this.$wizardInner.setScaleY(animatedFraction);
        float animatedFraction2 = valueAnimator.getAnimatedFraction() * 0.20000005f + 1.0f;
        this.$wizardIcon.setScaleX(animatedFraction2);
        this.$wizardIcon.setScaleY(animatedFraction2);
        // The text drops by 0.2 times half the icon height times the fraction. For a 100 px icon
        // that is 5 px at fraction 0.5 and 10 px at the end, which is how far the icon's lower
        // edge moves when it is scaled by 1.2 about its default center pivot.
        this.$textView.setTranslationY((((float) this.$wizardIcon.getHeight()) / 2.0f) * 0.2f * valueAnimator.getAnimatedFraction());
    }
}
