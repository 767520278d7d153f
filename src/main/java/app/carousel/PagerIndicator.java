/*
 * Base view for page indicators that holds the page count, the current position and the position
 * offset, and exposes them through read-only getters. setupViewPager connects the indicator to a
 * ViewPager2 through PagerUtils twice, once for the adapter and once for page changes, passing
 * this view to each handler.
 */
package app.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.PagerUtils;
import app.pager.PagerChangeListener;
import app.widget.WidgetActions;

public abstract class PagerIndicator extends View {
    public int count;
    public int position;
    public float positionOffset;

    public PagerIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final int getMCount() {
        return this.count;
    }

    public final int getMPosition() {
        return this.position;
    }

    public final float getMPositionOffset() {
        return this.positionOffset;
    }

    public final void setupViewPager(ViewPager2 viewPager2) {
        C6.j.e(viewPager2, "viewPager");
        PagerUtils.bindAdapter(viewPager2, new WidgetActions(6, this));
        PagerUtils.setupPager(viewPager2, new PagerChangeListener(3, this));
    }
}
