/*
 * Resumption frame for UiUpdateCollector.emit: invokeSuspend keeps the resumed value in result,
 * sets the sign bit of label to mark a resumption, and calls emit again with null and itself.
 */
package app.forecast;

import app.sync.UiUpdateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UiUpdateCollector flow;

    public FlowContinuation(UiUpdateCollector compositionStartListener, Continuation continuation) {
        super(continuation);
        this.flow = compositionStartListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
