/*
 * Caches the icon, temperature and description views, found by id in a row view, so binding code
 * need not look them up again. position starts at 0 and is a plain mutable field.
 */
package app.pages;

import android.view.View;

import fenvaro.weather.lib.ui.image_view.OptimizedImageView;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

public final class ItemViewHolder {
    public final OptimizedImageView iconView;
    public final View itemView;
    public final OptimizedTextView descriptionView;
    public final OptimizedTextView temperatureView;
    public int position;

    public ItemViewHolder(View view) {
        C6.j.e(view, "itemView");
        this.itemView = view;
        this.iconView = (OptimizedImageView) view.findViewById(2131296724);
        this.temperatureView = (OptimizedTextView) view.findViewById(2131296727);
        this.descriptionView = (OptimizedTextView) view.findViewById(2131296728);
    }
}
