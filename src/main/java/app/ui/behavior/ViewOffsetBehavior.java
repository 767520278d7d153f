/*
 * CoordinatorLayout behavior that lays out its child normally. A helper then records where that
 * layout placed the view.
 */
package app.ui.behavior;

import C.b_2;

import Q.W_2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class ViewOffsetBehavior extends b_2 {
    public ViewOffsetHelper viewOffsetHelper;

    /**
     * Overridable hook whose default lets the CoordinatorLayout lay out the child itself.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.onLayoutChild(view, i);
    }

    @Override
    public boolean g(CoordinatorLayout coordinatorLayout, View view, int i) {
        layoutChild(coordinatorLayout, view, i);
        // The helper is created on the first layout and reused after that, so it stays bound to
        // the first view it was given.
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(view);
        }
        ViewOffsetHelper helper = this.viewOffsetHelper;
        View helperView = helper.view;
        helper.layoutTop = helperView.getTop();
        helper.layoutLeft = helperView.getLeft();
        ViewOffsetHelper offsetHelper = this.viewOffsetHelper;
        View offsetView = offsetHelper.view;
        // Offsets are measured against the position recorded just above. A view recorded at top 40
        // that still reports 40 is shifted by 0 - (40 - 40) = 0.
        int topOffset = 0 - (offsetView.getTop() - offsetHelper.layoutTop);
        WeakHashMap viewMap = W_2.a;
        offsetView.offsetTopAndBottom(topOffset);
        offsetView.offsetLeftAndRight(0 - (offsetView.getLeft() - offsetHelper.layoutLeft));
        return true;
    }
}
