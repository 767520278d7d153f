/*
 * Item decoration that draws a page thumb over a horizontal list. f() makes the thumb one child
 * wide and places its centre from the scroll fraction in transform.z. It mirrors the thumb for
 * right-to-left layout, shifts it by the current scroll offset, and passes the canvas and the
 * rectangle to the drawer.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.recyclerview.widget.RecyclerView;

import z0.J_2;
import z0.P_2;
import z0.f0_2;

public final class PageIndicatorDecoration extends P_2 {
    public final B6.c_2 drawer;
    /**
     * This rectangle is reused and overwritten on every draw.
     */
    public final RectF bounds;
    public final C6.t_2 transform;
    public final RecyclerView recyclerView;

    public PageIndicatorDecoration(C6.t_2 scrollState, RecyclerView recyclerView, B6.c_2 biTransformer) {
        this.transform = scrollState;
        this.recyclerView = recyclerView;
        this.drawer = biTransformer;
        this.bounds = new RectF();
    }

    @Override
    public final void f(Canvas canvas, RecyclerView recyclerView, f0_2 rvState) {
        float paddingLeft;
        float itemCount2;

        C6.j.e(canvas, "c");
        C6.j.e(rvState, "state");

        float f = 0.0f;

        // The thumb's width comes from the first child, so with no children there is nothing to
        // measure.
        if (recyclerView.getChildCount() <= 0) {
            return;
        }

        // When there is no adapter, or the adapter has zero items, the count is 0 and nothing is
        // drawn.
        J_2 rvAdapter = (J_2) recyclerView.getAdapter();
        if (rvAdapter != null) {
            itemCount2 = rvAdapter.c();
        } else {
            itemCount2 = 0.0f;
        }

        if (itemCount2 <= 0.0f) {
            return;
        }

        int childWidth = recyclerView.getChildAt(0).getWidth();
        float f2 = childWidth;
        float f3 = childWidth / 2;

        float totalWidth = itemCount2 * f2;

        float scrollFraction = this.transform.z;

        // The centre moves from half a child width at fraction 0 to (count - 0.5) child widths at
        // fraction 1. For example, 5 items of width 100 at fraction 0.5 give 4 * 50 + 50 = 250.
        float thumbX = ((itemCount2 - 1) * (f2 * scrollFraction)) + f3;

        // Layout direction 1 is right-to-left, so the centre is measured back from the end of the
        // total width. With the figures above and no padding, 500 - 250 = 250.
        if (this.recyclerView.getLayoutDirection() == 1) {
            paddingLeft = (recyclerView.getPaddingLeft() + totalWidth) - thumbX;
        } else {
            paddingLeft = recyclerView.getPaddingLeft() + thumbX;
        }

        float f4 = paddingLeft - f3;

        float paddingTop = recyclerView.getPaddingTop();
        float height = (float) recyclerView.getHeight() - recyclerView.getPaddingBottom();

        RectF rectF = this.bounds;
        // The thumb spans half a child width on each side of the centre and runs vertically from
        // the top padding to the bottom padding.
        rectF.set(f4, paddingTop, paddingLeft + f3, height);

        // Subtracting the scroll offset turns content coordinates into coordinates on the visible
        // view.
        rectF.offset(-(float) recyclerView.computeHorizontalScrollOffset(), f);

        this.drawer.j(canvas, rectF);
    }
}
