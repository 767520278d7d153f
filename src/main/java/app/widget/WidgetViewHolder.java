/*
 * Concrete j0_2 subclass that only passes its item View to the base constructor.
 */
package app.widget;

import android.view.View;

import z0.j0_2;

public final class WidgetViewHolder extends j0_2 {
    public WidgetViewHolder(View itemView) {
        super(itemView);
    }
}
