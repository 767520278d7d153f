/*
 * Serves CityPagerFragment with two unrelated functions picked by mode. Mode 0 takes a parent
 * ViewGroup and builds a MainPageViewHolder from the fragment's backgroundLazy and optionsLazy
 * values and its cityStore; any other mode ignores its Integer input and calls
 * restartPendingScroll.
 */
package app.mainpage;

import android.view.ViewGroup;

public final class ViewHolderFactory implements B6.b_2 {
    public final CityPagerFragment owner;

    public final int mode;

    public ViewHolderFactory(CityPagerFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object k(Object input) {
        switch (this.mode) {
            case 0: {
                ViewGroup parent = (ViewGroup) input;
                C6.j.e(parent, "it");
                CityPagerFragment fragment = this.owner;
                MainPageSpec background = (MainPageSpec) fragment.backgroundLazy.getValue();
                // The parent is not passed on; the holder gets only objects owned by the fragment.
                return new MainPageViewHolder(fragment, background, (MainPageRvHelper) fragment.optionsLazy.getValue(), fragment.cityStore);
            }
            default: {
                ((Integer) input).intValue();
                this.owner.restartPendingScroll();
                return p6.n_2.a;
            }
        }
    }
}
