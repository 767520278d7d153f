/*
 * Handles the two buttons of a LottieMessageCard: mode 0 sets the card listener's z flag and then
 * dismisses the card, and any other mode cancels the card.
 */
package app.weather.ui2;

import C6.s_2;

import android.view.View;

public final class CardClickListener implements View.OnClickListener
{
    public final int mode;
    public final LottieMessageCard card;
    
    public CardClickListener(final LottieMessageCard card, final int mode) {
        this.mode = mode;
        this.card = card;
    }
    
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                final s_2 listener = card.listener;
                // The flag is set before dismiss, so anything dismissal triggers already sees it.
                listener.z = true;
                card.dismiss();
                return;
            default:
                card.cancel();
        }
    }
}
