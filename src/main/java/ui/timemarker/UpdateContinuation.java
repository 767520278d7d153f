/*
 * Continuation for a suspending source.emit call. p stores the resumed value, sets the top bit of
 * stateFlags, and calls emit again with null and itself.
 */
package ui.timemarker;

import app.sync.UiUpdateCollector;

public final class UpdateContinuation extends v6.c_2 {
    public Object result;
    public int stateFlags;
    public final UiUpdateCollector source;

    public UpdateContinuation(UiUpdateCollector uiUpdateCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = uiUpdateCollector;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
