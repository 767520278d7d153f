/*
 * Holds the state of LoadCollector.emit while it is suspended. On resume it stores the result,
 * sets the top bit of label as a resume flag, and calls emit again with itself and a null value.
 */
package app.management;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.data.LoadCollector;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoadCollector this$0;

    public LoadContinuation(LoadCollector loadCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = loadCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
