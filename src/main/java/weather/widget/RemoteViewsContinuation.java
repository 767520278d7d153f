/*
 * Continuation for WidgetUpdater.addBackground, with fields for two RemoteViews and a kotlinx
 * Mutex to carry across a suspension. invokeSuspend keeps the value it was resumed with in result,
 * sets the top bit of label, e.g. turning 1 into -2147483647, and calls addBackground again
 * passing this object.
 */
package weather.widget;

import android.widget.RemoteViews;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteViewsContinuation extends ContinuationImpl {
    public RemoteViews firstViews;
    public RemoteViews secondViews;
    public Mutex savedHandle;
    public Object result;
    public int label;
    public final WidgetUpdater owner;

    public RemoteViewsContinuation(WidgetUpdater widgetUpdater, ContinuationImpl completion) {
        super(completion);
        this.owner = widgetUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return owner.addBackground(null, null, 0.0f, null, 0, null, null, null, this);
    }
}
