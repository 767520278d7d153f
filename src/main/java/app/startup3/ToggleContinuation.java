/*
 * Resumption frame for IndexedCallback.onChanged: on resume it stores the result, sets the sign
 * bit of stateBits and calls onChanged again with false and itself.
 */
package app.startup3;

import callbacks.IndexedCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int stateBits;
    public final IndexedCallback owner;

    public ToggleContinuation(IndexedCallback owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.onChanged(false, this);
    }
}
