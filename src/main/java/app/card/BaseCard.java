package app.card;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;

import app.activity.BackPressActivity;

/**
 * A card shown over the activity's content on a dimmed backdrop, as a small dialog: the subclass
 * fills the card in bindView. dismiss closes it as confirmed (onConfirm, then onDismiss); cancel
 * closes it without confirming (onDismiss only). With flag 2 (cancelable) the back key and a tap
 * on the backdrop cancel the card; without it they close it as confirmed, so a card with no
 * buttons of its own (a message) is confirmed by any tap.
 */
public abstract class BaseCard {
    public final BackPressActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final int flags;
    public FrameLayout backdrop;
    public OnBackPressedCallback backCallback;
    public boolean showing;

    public BaseCard(BackPressActivity activity, int flags) {
        this.activity = activity;
        this.lifecycleOwner = activity;
        this.flags = flags;
    }

    public abstract void bindView(LayoutInflater layoutInflater, CardView cardView);

    /** Runs once the card is on screen. */
    public void onShow() {
    }

    /** Runs when the card is closed as confirmed, before onDismiss. */
    public void onConfirm() {
    }

    /** Runs whenever the card closes, confirmed or not. */
    public void onDismiss() {
    }

    public final void show() {
        if (this.showing || this.activity.isFinishing()) {
            return;
        }
        ViewGroup content = (ViewGroup) this.activity.findViewById(android.R.id.content);
        FrameLayout backdrop = new FrameLayout(this.activity);
        backdrop.setBackgroundColor(Color.argb(153, 0, 0, 0));
        backdrop.setClickable(true);
        backdrop.setOnClickListener(view -> closeByUser());
        CardView cardView = new CardView(this.activity);
        float density = this.activity.getResources().getDisplayMetrics().density;
        cardView.setRadius(16.0f * density);
        cardView.setCardElevation(8.0f * density);
        // A click on the card itself reaches the backdrop only for a card that is not cancelable.
        cardView.setClickable((this.flags & 2) != 0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, this.activity.getResources().getDisplayMetrics());
        params.setMargins(margin, margin, margin, margin);
        backdrop.addView(cardView, params);
        bindView(LayoutInflater.from(this.activity), cardView);
        content.addView(backdrop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.backdrop = backdrop;
        this.backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeByUser();
            }
        };
        this.activity.getOnBackPressedDispatcher().addCallback(this.lifecycleOwner, this.backCallback);
        this.showing = true;
        onShow();
    }

    /** The card's own button: closes it as confirmed. */
    public final void handleClick() {
        dismiss();
    }

    public final void dismiss() {
        if (close()) {
            onConfirm();
            onDismiss();
        }
    }

    public final void cancel() {
        if (close()) {
            onDismiss();
        }
    }

    private void closeByUser() {
        if ((this.flags & 2) != 0) {
            cancel();
        } else {
            dismiss();
        }
    }

    /** Takes the card off screen; false when it was not showing. */
    private boolean close() {
        if (!this.showing) {
            return false;
        }
        this.showing = false;
        if (this.backCallback != null) {
            this.backCallback.remove();
            this.backCallback = null;
        }
        View backdrop = this.backdrop;
        if (backdrop != null && backdrop.getParent() instanceof ViewGroup) {
            ((ViewGroup) backdrop.getParent()).removeView(backdrop);
        }
        this.backdrop = null;
        return true;
    }
}
