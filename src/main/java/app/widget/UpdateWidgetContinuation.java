/*
 * Holds every local that updateWidget keeps across a suspension: untyped object slots, a nested
 * updater, and int, long and float values. When resumed, p stores the result, sets the label's
 * sign bit and calls updateWidget again with this object.
 */
package app.widget;

// Suspension state of WidgetUpdater.updateWidget.
public final class UpdateWidgetContinuation extends v6.c_2 {
    public WidgetUpdater savedUpdater;
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Object fourthValue;
    public Object fifthValue;
    public Object sixthValue;
    public Object seventhValue;
    public WidgetUpdater nestedUpdater;
    public Object eighthValue;
    public Object ninthValue;
    public int savedInt;
    public long savedLong;
    public float savedFloat;
    public Object result;
    public int label;
    public final WidgetUpdater updater;

    public UpdateWidgetContinuation(WidgetUpdater updater, v6.c_2 continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The slots are filled only by updateWidget itself, so their meaning follows that method's
        // order of suspension points.
        return this.updater.updateWidget(0, this);
    }
}
