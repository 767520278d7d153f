/*
 * A plain message card: bindView puts the message into the inflated layout, and onConfirm
 * completes the deferred with null, which resumes any coroutine awaiting it.
 */
package app.weather.ui2;

import C6.j;

import kotlinx.coroutines.CompletableDeferred;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

import app.activity.BackPressActivity;

import app.card.BaseCard;

public final class MessageCard extends BaseCard
{
    public final CompletableDeferred callback;
    public final String message;
    
    public MessageCard(final BackPressActivity backPressActivity, final String s, final CompletableDeferred callback) {
        super(backPressActivity, 4);
        this.callback = callback;
        j.e((Object)backPressActivity, "activity");
        j.e((Object)s, "message");
        this.message = s;
    }
    
    @Override
    public final void bindView(final LayoutInflater layoutInflater, final CardView cardView) {
        final TextView textView = (OptimizedTextView)layoutInflater.inflate(2131493103, (ViewGroup)cardView).findViewById(2131296582);
        // The text is set only when the layout has that view.
        if (textView != null) {
            textView.setText((CharSequence)this.message);
        }
    }
    
    @Override
    public final void onConfirm() {
        // A CompletableDeferred accepts only one completion; later calls return false and change
        // nothing.
        this.callback.complete((Object)null);
    }
}
