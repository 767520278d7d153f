/*
 * Resumption frame for NotificationFlow.emit: invokeSuspend keeps the resumed value in result,
 * sets the sign bit of label, and calls emit again with null and itself.
 */
package app.forecast;

import D5.NotificationFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NotificationFlow flow;

    public RepositoryContinuation(NotificationFlow notificationFlow, Continuation continuation) {
        super(continuation);
        this.flow = notificationFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
