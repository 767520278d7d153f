/*
 * Moves the tutorial dialog's ViewPager2 one page back when direction is 0 and one page forward
 * for any other value, reading the pager from the dialog at click time.
 */
package app.widget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerStepClickListener implements View.OnClickListener {

    public final int direction;
    public final WidgetTutorialDialog fragment;

    public PagerStepClickListener(WidgetTutorialDialog dialogFragment, int direction) {
        this.direction = direction;
        this.fragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.direction) {
            case 0:
                ViewPager2 viewPager2 = this.fragment.viewPager;
                if (viewPager2 == null) {
                    // A null viewPager field ends in an exception instead of a page change.
                    C6.j.k("viewPager");
                    throw null;
                }
                // From page 0 this asks for page -1; ViewPager2 clamps the target into its page
                // range, so the click then stays on the first page.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                return;
            default:
                ViewPager2 nextPager = this.fragment.viewPager;
                if (nextPager == null) {
                    C6.j.k("viewPager");
                    throw null;
                }
                nextPager.setCurrentItem(nextPager.getCurrentItem() + 1);
                return;
        }
    }
}
