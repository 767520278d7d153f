package app.startup3;

import app.core2.DispatchHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VisibilityContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int stateBits;
    public final DispatchHelper owner;

    public VisibilityContinuation(DispatchHelper dispatchHelper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = dispatchHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        // Stores the resumed value and sets the top bit of stateBits, then re-enters c (onChanged)
        // with false and this continuation.
        return this.owner.c(false, this);
    }
}
