/*
 * Holds the saved state of a suspended showAddCity call: the updater, the RemoteViews being built
 * and the widget id. When resumed, p records the result, sets the label's sign bit and calls
 * showAddCity again with this object.
 */
package app.widget;

import android.widget.RemoteViews;

// Suspension state of WidgetUpdater.showAddCity.
public final class ShowAddCityContinuation extends v6.c_2 {
    public WidgetUpdater savedUpdater;
    public RemoteViews views;
    public int widgetId;
    public Object result;
    public int label;
    public final WidgetUpdater updater;

    public ShowAddCityContinuation(WidgetUpdater updater, v6.c_2 continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.updater.showAddCity(0, this);
    }
}
