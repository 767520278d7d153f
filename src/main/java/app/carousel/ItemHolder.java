/*
 * Holder that carries the item it currently shows; CarouselAdapter sets item before it calls
 * onBind.
 */
package app.carousel;

import android.view.View;

public abstract class ItemHolder extends BaseViewHolder {

    public Object item;

    public ItemHolder(View view) {
        super(view);
    }
}
