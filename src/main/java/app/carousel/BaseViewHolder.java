/*
 * Holder base that adds bind and unbind hooks, which the adapters here call around each binding.
 */
package app.carousel;

import android.view.View;

import z0.j0_2;

public abstract class BaseViewHolder extends j0_2 {
    public abstract void onBind();

    public abstract void onUnbind();

    public BaseViewHolder(View view) {
        super(view);
    }
}
