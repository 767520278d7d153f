package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import update.dialog.GiftRateDialog;

/**
 * The rate dialog's animation listener (kind 6): once the rating animation has played, it gives
 * way to the rating image.
 */
public final class IndexedListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public IndexedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        GiftRateDialog dialog = (GiftRateDialog) this.target;
        if (dialog.animationView == null || dialog.ratingImage == null) {
            return;
        }
        dialog.animationView.setVisibility(View.INVISIBLE);
        dialog.ratingImage.setVisibility(View.VISIBLE);
    }
}
