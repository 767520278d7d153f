/*
 * Continuation for a suspending emit on source. p stores the resumed value in result, sets the top
 * bit of stateFlags, and calls source.emit again with a null value and itself.
 */
package ui.timemarker;

import app.weather.flow.IndexedListMapper;

public final class FetchContinuation extends v6.c_2 {
    public Object result;
    public int stateFlags;
    public final IndexedListMapper source;

    public FetchContinuation(IndexedListMapper indexedListMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = indexedListMapper;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return ((kotlinx.coroutines.flow.FlowCollector) this.source).emit(null, this);
    }
}
