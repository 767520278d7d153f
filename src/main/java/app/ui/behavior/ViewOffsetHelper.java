/*
 * Grows a view's height and top padding by the top window inset.
 */
package app.ui.behavior;

import Q.C0_2;
import Q.q_2;

import android.view.View;

public final class ViewOffsetHelper implements q_2 {
    public int layoutLeft;
    public int layoutTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public ViewOffsetHelper(View view, int layoutTop, int layoutLeft) {
        this.layoutTop = layoutTop;
        this.view = view;
        this.layoutLeft = layoutLeft;
    }

    @Override
    public final C0_2 q(View view, C0_2 insets) {
        // Inset of type mask 7, top edge
        int i = insets.a.f(7).b;
        View view3 = this.view;
        // layoutTop serves as a base height and layoutLeft as a base top padding. With 56 and 8
        // and a 24 px inset, height becomes 80 and top padding 32. A negative layoutTop leaves the
        // height untouched, and the insets are returned as received.
        int i2 = this.layoutTop;
        if (i2 >= 0) {
            view3.getLayoutParams().height = i2 + i;
            view3.setLayoutParams(view3.getLayoutParams());
        }
        view3.setPadding(view3.getPaddingLeft(), this.layoutLeft + i, view3.getPaddingRight(), view3.getPaddingBottom());
        return insets;
    }
}
