/*
 * Shows a card with a one-shot animation, a required message and optional secondary text. bindView
 * inflates the layout into the card, starts the animation view transparent and attaches a 0-to-1
 * animator to it through two listeners. onShow starts that animator, so the animation is revealed
 * only after the card appears. Two buttons are wired to CardClickListener, and onDismiss stops the
 * callback job.
 */
package app.weather.ui2;

import C6.j;
import C6.s_2;

import app.listener.LottieUpdateListener;

import weather.view.ViewAnimatorListener;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.sync2.SyncJob;

import fenvaro.weather.lib.ui.image_view.OptimizedLottieImageView;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

import app.activity.BackPressActivity;

import app.card.BaseCard;

public final class LottieMessageCard extends BaseCard {
    public final SyncJob callback;
    public final ValueAnimator animator;
    public final float rotation;
    public final String iconAsset;
    public final String iconJson;
    public final String message;
    public final String secondaryText;
    public final s_2 listener;
    public final int style;

    public LottieMessageCard(final BackPressActivity backPressActivity, final String iconAsset, final String iconJson, final String message, final String secondaryText, final int style, final s_2 listener, final SyncJob callback) {
        super(backPressActivity, 6);
        this.listener = listener;
        this.callback = callback;
        j.e(backPressActivity, "activity");
        j.e(iconAsset, "iconAsset");
        j.e(iconJson, "iconJson");
        j.e(message, "massage");
        this.iconAsset = iconAsset;
        this.iconJson = iconJson;
        this.message = message;
        this.secondaryText = secondaryText;
        this.style = style;
        // Runs from 0 to 1; what happens on each step is left to the listeners added in bindView.
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.rotation = 3.1415927f;
    }

    @Override
    public final void bindView(final LayoutInflater layoutInflater, final CardView cardView) {
        final View inflate = layoutInflater.inflate(2131493099, (ViewGroup) cardView, true);
        final OptimizedLottieImageView showAnimation = (OptimizedLottieImageView) inflate.findViewById(2131296580);
        showAnimation.showAnimation(this.iconAsset, this.iconJson, 0);
        // A repeat count of 0 makes the animation play once.
        showAnimation.setRepeatCount(0);
        final ValueAnimator animator = this.animator;
        // After onShow the animator waits 350 ms and then runs for 750 ms, finishing 1100 ms after
        // the card is shown.
        animator.setDuration(750L);
        animator.setStartDelay(350L);
        animator.addUpdateListener(new LottieUpdateListener(this, 2, showAnimation));
        animator.addListener(new ViewAnimatorListener(showAnimation, 1));
        // Starts fully transparent before the animator runs.
        showAnimation.setAlpha(0.0f);
        ((OptimizedTextView) inflate.findViewById(2131296582)).setText((CharSequence) this.message);
        // Without secondary text that view keeps the layout's own text, but it still gets the
        // click listener below.
        if (this.secondaryText != null) {
            ((OptimizedTextView) inflate.findViewById(2131296577)).setText((CharSequence) this.secondaryText);
        }
        // The mode 0 listener flags the listener and dismisses the card; the other button only
        // cancels it.
        inflate.findViewById(2131296577).setOnClickListener((View.OnClickListener) new CardClickListener(this, 0));
        inflate.findViewById(2131296576).setOnClickListener((View.OnClickListener) new CardClickListener(this, 1));
    }

    @Override
    public final void onDismiss() {
        // Every dismissal stops the callback.
        this.callback.stop();
    }

    @Override
    public final void onShow() {
        super.onShow();
        // Parent show logic runs first, then the reveal animation starts.
        this.animator.start();
    }
}
