/*
 * Holds one child row of a grouped forecast entry, caching its title and value text views so that
 * binding can set them without new lookups. findViewById gives null when the row lacks either id,
 * and binding would then fail.
 */
package app.preload.holder;

import android.view.View;

import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemHolder {

    public final View itemView;

    public final OptimizedTextView titleView;

    public final OptimizedTextView valueView;

    public ItemHolder(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.itemView = itemView;
        this.titleView = (OptimizedTextView) itemView.findViewById(2131296489);
        this.valueView = (OptimizedTextView) itemView.findViewById(2131296490);
    }
}
