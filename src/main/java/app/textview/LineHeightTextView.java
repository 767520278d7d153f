/*
 * Text view that, when the theme boolean checked in setTextAppearance holds, also applies a line
 * height taken from the text appearance being set. It reads that appearance through
 * StyleableAttrs.attrsSetR and asks resolveFirstDimension for indexes 1 then 2. A negative result
 * leaves the line height unchanged.
 */
package app.textview;

import app.styleattrs.StyleableAttrs;
import app.theme.IntentUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Returns the first non-negative dimension among the given attributes, resolving theme references.
    public static int resolveFirstDimension(Context context, TypedArray typedArray, int... attrs) {
        int dimension = -1;
        // The loop stops at the first non-negative size, so later attributes count only when
        // earlier ones are missing or negative; an empty attrs array returns -1.
        for (int index = 0; index < attrs.length && dimension < 0; index++) {
            int attr = attrs[index];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE: the value names a theme attribute, so the theme
            // is asked to resolve it before the size is read.
            if (typedArray.getValue(attr, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimension = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                dimension = typedArray.getDimensionPixelSize(attr, -1);
            }
        }
        return dimension;
    }

    @Override 
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The lookup runs only when IntentUtils.resolveBooleanAttr, called with true as its
        // fallback argument, returns true.
        if (IntentUtils.resolveBooleanAttr(context, 2130969730, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, StyleableAttrs.attrsSetR);
            int resolveFirstDimension = resolveFirstDimension(getContext(), obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            if (resolveFirstDimension >= 0) {
                setLineHeight(resolveFirstDimension);
            }
        }
    }
}
