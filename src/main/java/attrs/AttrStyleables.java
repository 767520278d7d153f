package attrs;

import fenvaro.weather.lib.base_remote_view.R;

/**
 * The styleable attribute arrays of the remote-view layout classes, each read at index 0: the
 * notification root's large layout, the clock anchor's clock layout and the round image's corner
 * radius.
 */
public final class AttrStyleables {
    public static final int[] NotificationRootView = R.styleable.NotificationRootView;
    public static final int[] RemoteClockAnchorView = R.styleable.RemoteClockAnchorView;
    public static final int[] WidgetRoundImageView = R.styleable.WidgetRoundImageView;

    private AttrStyleables() {
    }
}
