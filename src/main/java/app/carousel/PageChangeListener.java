/*
 * Page callback whose behaviour depends on mode. Mode 1 forwards every scroll position and offset
 * to the listener. Mode 0 clamps the pager's current item when a page is selected. Any mode other
 * than 0 reports a selected page with offset 0, but only while the pager's scroll state is idle.
 */
package app.carousel;

import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.PagerUtils;

public final class PageChangeListener extends P0.i {

    public final int mode;

    public final ViewPager2 pager;

    /**
     * Its runtime type must match mode: U7.c_2 for mode 0 and B6.c_2 for any other mode, or the
     * casts below fail.
     */
    public final kotlin.Function listener;

    public PageChangeListener(ViewPager2 viewPager2, kotlin.Function obj, int i) {
        super();
        this.mode = i;
        this.pager = viewPager2;
        this.listener = obj;
    }

    @Override
    public void b(int i, float f, int i2) {
        switch (this.mode) {
            case 1:
                ((B6.c_2) this.listener).j(Integer.valueOf(i), Float.valueOf(f));
                break;
            default:
                break;
        }
    }

    @Override
    public final void c(int i) {
        switch (this.mode) {
            case 0:
                PagerUtils.clampCurrentItem(this.pager, (U7.c_2) this.listener);
                break;
            default:
                if (this.pager.getScrollState() == 0) {
                    ((B6.c_2) this.listener).j(Integer.valueOf(i), Float.valueOf(0.0f));
                    break;
                }
                break;
        }
    }
}
