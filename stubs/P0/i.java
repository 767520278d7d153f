// androidx ViewPager2.OnPageChangeCallback under the name the decompiled files use: a scroll state, b scrolled, c selected.
package P0;

import androidx.viewpager2.widget.ViewPager2;

public abstract class i extends ViewPager2.OnPageChangeCallback {
    // onPageScrollStateChanged
    public void a(int state) {
    }

    // onPageScrolled
    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    // onPageSelected
    public void c(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        b(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        c(position);
    }
}
