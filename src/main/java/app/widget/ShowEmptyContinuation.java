/*
 * Holds the saved state of a suspended showEmpty call: the updater, its RemoteViews and the widget
 * id. When resumed, p stores the result, sets the label's sign bit and calls showEmpty again with
 * this object.
 */
package app.widget;

import android.widget.RemoteViews;

// Suspension state of WidgetUpdater.showEmpty.
public final class ShowEmptyContinuation extends v6.c_2 {
    public WidgetUpdater savedUpdater;
    public RemoteViews views;
    public int widgetId;
    public Object result;
    public int label;
    public final WidgetUpdater updater;

    public ShowEmptyContinuation(WidgetUpdater updater, v6.c_2 continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.updater.showEmpty(0, this);
    }
}
