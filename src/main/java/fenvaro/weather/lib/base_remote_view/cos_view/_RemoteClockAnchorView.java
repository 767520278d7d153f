/*
 * A text view that, when inflated from XML, checks its own id against a fixed set of seven allowed
 * ids and throws if it matches none. It then reads an appearance resource id from its attributes,
 * falling back to a fixed default.
 */
package fenvaro.weather.lib.base_remote_view.cos_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import attrs.AttrStyleables;

public class _RemoteClockAnchorView extends AppCompatTextView {

    public int defaultAppearanceId;

    public _RemoteClockAnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            return;
        }
        // ids of the clock anchor views this view may be used as
        int[] ids = {2131297395, 2131297397, 2131297396, 2131297398,
                2131297400, 2131297399, 2131297394};
        // Linear scan that stops at the first match; the order of the ids does not matter.
        boolean match = false;
        for (int id : ids) {
            if (getId() == id) {
                match = true;
                break;
            }
        }
        if (!match) {
            // The message includes the resource name of the rejected id to show which view was
            // wrong.
            throw new IllegalStateException("_RemoteClockAnchorView没有设置正确的id:" + getResources().getResourceName(getId()));
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttrStyleables.RemoteClockAnchorView);
        // When the attribute is absent, the fixed default resource id is kept.
        defaultAppearanceId = typedArray.getResourceId(0, 2131493180);
        typedArray.recycle();
    }
}
