package app.binding;

import android.widget.FrameLayout;
import android.widget.ScrollView;

/** One month page of the moon calendar (layout moon_calendar_item): a scroll view around the grid. */
public final class MoonCalendarItemBinding {
    public final ScrollView root;
    public final int kind;
    public final FrameLayout container;

    public MoonCalendarItemBinding(ScrollView root, int kind, FrameLayout container) {
        this.root = root;
        this.kind = kind;
        this.container = container;
    }
}
