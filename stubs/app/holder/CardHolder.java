// CardView's CardViewDelegate (package-private there), under the name the decompiled files use: the card, its background and its shadow padding.
package app.holder;

import android.view.View;

public class CardHolder {
    public Object background;
    public View view;

    public void setShadowPadding(int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
