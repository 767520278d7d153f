/*
 * Holds the saved state of a suspended cancelUpdate call: the updater, mutex and widget id. When
 * resumed, p stores the result, sets the label's sign bit and calls cancelUpdate again with this
 * object.
 */
package app.widget;

// Suspension state of WidgetUpdater.cancelUpdate.
public final class CancelUpdateContinuation extends v6.c_2 {
    public WidgetUpdater savedUpdater;
    public kotlinx.coroutines.sync.Mutex lock;
    public int widgetId;
    public Object result;
    public int label;
    public final WidgetUpdater updater;

    public CancelUpdateContinuation(WidgetUpdater updater, v6.c_2 continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.updater.cancelUpdate(0, this);
    }
}
