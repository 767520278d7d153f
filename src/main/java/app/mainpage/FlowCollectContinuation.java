/*
 * Continuation for a UiUpdateCollector. When resumed through p, it stores the incoming result,
 * sets the top bit of label while keeping its lower bits, and calls the collector's emit again
 * with a null value and itself.
 */
package app.mainpage;

import app.sync.UiUpdateCollector;

public final class FlowCollectContinuation extends v6.c_2 {
    public final UiUpdateCollector collector;
    public int label;
    public Object result;

    public FlowCollectContinuation(UiUpdateCollector uiUpdateCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = uiUpdateCollector;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ((kotlinx.coroutines.flow.FlowCollector) this.collector).emit(null, this);
    }
}
