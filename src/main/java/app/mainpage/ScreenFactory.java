/*
 * Each call to a builds a new object from the owning fragment's host activity: a MainPageSpec for
 * mode 0, a MainPageRvHelper for mode 1, and an HourlyItemType otherwise.
 */
package app.mainpage;

public final class ScreenFactory implements B6.a_2 {
    public final int mode;
    public final CityPagerFragment owner;

    public ScreenFactory(CityPagerFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                return new MainPageSpec(this.owner.getHostActivity());
            case 1: {
                CityPagerFragment fragment = this.owner;
                return new MainPageRvHelper(fragment, fragment.getHostActivity());
            }
            default:
                // Any mode other than 0 or 1 lands here, and the host activity must be a
                // BackPressActivity or the cast throws.
                return new HourlyItemType((app.activity.BackPressActivity) this.owner.getHostActivity());
        }
    }
}
