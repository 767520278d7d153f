/*
 * Shows a card in its own borderless dialog window. show builds a rounded, raised CardView and
 * lets the subclass fill it through buildContent. It then wraps the card in a frame with a margin
 * and hosts that frame in a new Dialog, whose window is transparent, full width and placed by
 * position. The dialog field keeps that dialog, so dismiss can close it and the next show can
 * replace it.
 */
package cards;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.activity.BackPressActivity;

/**
 * A card shown over the activity in a dialog window; a subclass fills the card in buildContent.
 * position places the card: 0 in the middle, 1 at the top, 2 at the bottom of the screen.
 */
public abstract class CardBase {

    public final BackPressActivity activity;
    public final Context context;
    public final boolean cancelable;
    public final int position;
    public Dialog dialog;

    public CardBase(BackPressActivity activity, boolean cancelable, int position) {
        this.activity = activity;
        // The activity serves as the context for every view and for the dialog.
        this.context = activity;
        this.cancelable = cancelable;
        this.position = position;
    }

    public abstract void buildContent(LayoutInflater inflater, CardView cardView);

    /**
     * Builds the card and shows it; a card already showing is dismissed first. Nothing is shown
     * while the activity is finishing.
     */
    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        // Dismissing first means repeated show calls leave at most one dialog of this card on
        // screen.
        dismiss();
        float density = context.getResources().getDisplayMetrics().density;
        CardView cardView = new CardView(context);
        cardView.setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.getResources().getDisplayMetrics()));
        cardView.setCardElevation(8f * density);
        buildContent(LayoutInflater.from(context), cardView);

        FrameLayout root = new FrameLayout(context);
        // 16 dp of margin: on a density-2 screen that is 32 px on each side, which keeps the card
        // off the screen edges.
        int margin = (int) (16f * density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        root.addView(cardView, params);

        Dialog card = new Dialog(context);
        card.requestWindowFeature(Window.FEATURE_NO_TITLE);
        card.setContentView(root);
        card.setCancelable(cancelable);
        // A card that is not cancelable ignores both the back key and taps outside it.
        card.setCanceledOnTouchOutside(cancelable);
        Window window = card.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Any position other than 1 or 2 centres the card.
            window.setGravity(position == 1 ? Gravity.TOP : position == 2 ? Gravity.BOTTOM : Gravity.CENTER);
        }
        this.dialog = card;
        card.show();
    }

    public void dismiss() {
        Dialog shown = this.dialog;
        // The field is cleared before dismissing, so a dialog that has already closed on its own
        // is simply forgotten.
        this.dialog = null;
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }
}
