/*
 * Resumption frame for IndexedHandler.onChanged: on resume it stores the incoming result, marks
 * stateBits and calls onChanged again with false and itself.
 */
package app.startup3;

import handlers.IndexedHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int stateBits;
    public final IndexedHandler owner;

    public AnimationContinuation(IndexedHandler state, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE has only the sign bit set, so this OR sets that bit and leaves the
        // lower bits as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.onChanged(false, this);
    }
}
