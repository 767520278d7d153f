/*
 * Holds one page view by passing it to the j0_2 base constructor.
 */
package app.guide;

import android.view.View;

import z0.j0_2;

public final class PageViewHolder extends j0_2 {
    public PageViewHolder(View view) {
        super(view);
    }
}
