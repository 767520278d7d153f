package app.guide;

import android.view.View;

import recycler.ItemHolder;

/**
 * Adds no state or behaviour to ItemHolder; the view goes straight to the base constructor.
 */
public final class PageViewHolder extends ItemHolder {
    public PageViewHolder(View view) {
        super(view);
    }
}
