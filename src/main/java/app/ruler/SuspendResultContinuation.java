/*
 * Holds the resume state for a suspending IndexedListMapper.emit call: when resumed, p stores the
 * incoming result, sets label's top bit and calls emit again with 0 and itself as the
 * continuation.
 */
package app.ruler;

import app.weather.flow.IndexedListMapper;

/**
 * Continuation for the suspending `IndexedListMapper.collect()` call.
 */
public final class SuspendResultContinuation extends v6.c_2 {

    public Object result;
    public int label;
    public final IndexedListMapper owner;

    public SuspendResultContinuation(IndexedListMapper owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // 1 << 31
        IndexedListMapper owner = this.owner;
        return owner.emit(0, this);
    }
}
