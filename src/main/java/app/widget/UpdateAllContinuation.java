/*
 * Holds the progress of a suspended updateAll call: the id array, the loop index and count. This
 * lets the call continue with the next widget. When resumed, p sets the label's sign bit and calls
 * updateAll again with this object.
 */
package app.widget;

// Suspension state of WidgetUpdater.updateAll.
public final class UpdateAllContinuation extends v6.c_2 {
    public WidgetUpdater savedUpdater;
    public int[] widgetIds;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final WidgetUpdater updater;

    public UpdateAllContinuation(WidgetUpdater updater, v6.c_2 continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.updater.updateAll(null, this);
    }
}
