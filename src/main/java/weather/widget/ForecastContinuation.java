/*
 * Continuation for WidgetBinder.createCityChangeIntent, with fields for a binder and an index to
 * carry across a suspension. On resumption, invokeSuspend stores the result, flags label and calls
 * that method again with itself.
 */
package weather.widget;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForecastContinuation extends ContinuationImpl {
    public WidgetBinder savedBinder;
    public int savedIndex;
    public Object result;
    public int label;
    public final WidgetBinder owner;

    public ForecastContinuation(WidgetBinder binder, ContinuationImpl completion) {
        super(completion);
        this.owner = binder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return owner.createCityChangeIntent(0, this);
    }
}
