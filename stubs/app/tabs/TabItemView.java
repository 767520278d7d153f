// Material's TabLayout.TabView (its content size is package-private there), under the name the decompiled files use.
package app.tabs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TabItemView extends LinearLayout {
    public TabItemView(Context context) {
        super(context);
    }

    /** Width from the leftmost to the rightmost visible child. */
    public int getContentWidth() {
        int left = 0;
        int right = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            left = first ? child.getLeft() : Math.min(left, child.getLeft());
            right = first ? child.getRight() : Math.max(right, child.getRight());
            first = false;
        }
        return right - left;
    }

    /** Height from the topmost to the bottommost visible child. */
    public int getContentHeight() {
        int top = 0;
        int bottom = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            top = first ? child.getTop() : Math.min(top, child.getTop());
            bottom = first ? child.getBottom() : Math.max(bottom, child.getBottom());
            first = false;
        }
        return bottom - top;
    }
}
