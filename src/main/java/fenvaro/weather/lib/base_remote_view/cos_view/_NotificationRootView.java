/*
 * A ConstraintLayout that reads a required layout resource id from its XML attributes during
 * inflation and throws if it is unset.
 */
package fenvaro.weather.lib.base_remote_view.cos_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import attrs.AttrStyleables;

public class _NotificationRootView extends ConstraintLayout {
    public int largeLayoutId;

    public _NotificationRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            return;
        }
        // Reads index 0 of the styleable, where 0 as the default marks an unset attribute.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttrStyleables.NotificationRootView);
        largeLayoutId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        // Only reached when attributes were given; an instance built with null attrs keeps 0 and
        // does not throw.
        if (largeLayoutId == 0) {
            throw new IllegalStateException("_NotificationRootView没有设置largeLayout属性");
        }
    }
}
