/*
 * Turns pager scroll callbacks into a single scroll fraction and applies it. The fraction is
 * stored in state.z, the field the indicator decoration reads. The RecyclerView is then scrolled
 * so that its offset equals that fraction of its scrollable range.
 */
package app.carousel;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import z0.J_2;

public final class PageScrollHandler implements B6.c_2 {
    public final ViewPager2 pager;
    public final C6.t_2 state;
    public final RecyclerView recyclerView;

    public PageScrollHandler(ViewPager2 viewPager2, C6.t_2 scrollState, RecyclerView recyclerView) {
        this.pager = viewPager2;
        this.state = scrollState;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int iIntValue = ((Integer) obj).intValue();
        float fFloatValue = ((Float) obj2).floatValue();
        J_2 adapter = (J_2) this.pager.getAdapter();
        // Each page is a step of 1/(count - 1). With one item this is float division by zero,
        // giving infinity, so the fraction becomes 0. For example, with 5 pages, position 2 and
        // offset 0.5, the step is 0.25 and the fraction is 0.5 + 0.125 = 0.625.
        float itemCount2 = 1.0f / ((adapter != null ? adapter.c() : 0) - 1);
        float f = Float.isInfinite(itemCount2) ? 0f : (iIntValue * itemCount2) + (itemCount2 * fFloatValue);
        this.state.z = f;
        RecyclerView recyclerView = this.recyclerView;
        // In right-to-left layout the fraction is mirrored before scrolling.
        float f2 = recyclerView.getLayoutDirection() == 1 ? 1 - f : f;
        float iComputeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange();
        float iComputeHorizontalScrollExtent = recyclerView.computeHorizontalScrollExtent();
        float iComputeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        // Scrolls by the target offset, (range - extent) * fraction, minus the current offset. For
        // example, range 1000, extent 400, fraction 0.625 and offset 300 give 375 - 300 = 75
        // pixels. Nothing scrolls when the content fits.
        if (iComputeHorizontalScrollRange > iComputeHorizontalScrollExtent) {
            recyclerView.scrollBy((int) (((iComputeHorizontalScrollRange - iComputeHorizontalScrollExtent) * f2) - iComputeHorizontalScrollOffset), 0);
        }
        return p6.n_2.a;
    }
}
