/*
 * Continuation for WidgetBinder.bindForecastViews, with fields for a list and an iterator to carry
 * across a suspension. invokeSuspend keeps the value it was resumed with in result and calls the
 * method again, passing this object.
 */
package weather.widget;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForecastListContinuation extends ContinuationImpl {
    public List savedItems;
    public Iterator savedIterator;
    public Object result;
    public int label;
    public final WidgetBinder owner;

    public ForecastListContinuation(WidgetBinder binder, ContinuationImpl completion) {
        super(completion);
        this.owner = binder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return owner.bindForecastViews(null, null, null, null, null, null, this);
    }
}
