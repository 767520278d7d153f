/*
 * Continuation for WidgetUpdater.refreshWidget, with fields for a Deferred and a j0_2 value to
 * carry across a suspension. invokeSuspend stores the value it was resumed with in result and
 * calls refreshWidget again with this object.
 */
package weather.widget;

import kotlinx.coroutines.Deferred;
import T7.j0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForecastLoadContinuation extends ContinuationImpl {
    public Deferred savedFirst;
    public j0_2 savedSecond;
    public Object result;
    public int label;
    public final WidgetUpdater owner;

    public ForecastLoadContinuation(WidgetUpdater widgetUpdater, ContinuationImpl completion) {
        super(completion);
        this.owner = widgetUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return owner.refreshWidget(0, null, null, 0.0f, null, null, null, this);
    }
}
