/*
 * Holds the saved state of a suspended showLoading call: the updater, the RemoteViews in progress
 * and the widget id. When resumed, p records the result, sets the label's sign bit and calls
 * showLoading again with this object.
 */
package app.widget;

import android.widget.RemoteViews;

// Suspension state of WidgetUpdater.showLoading.
public final class ShowLoadingContinuation extends v6.c_2 {
    public WidgetUpdater savedUpdater;
    public RemoteViews views;
    public int widgetId;
    public Object result;
    public int label;
    public final WidgetUpdater updater;

    public ShowLoadingContinuation(WidgetUpdater updater, v6.c_2 continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.updater.showLoading(0, this);
    }
}
