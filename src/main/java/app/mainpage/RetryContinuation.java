/*
 * When a suspended SuspendingEmitter.l call resumes, p saves the value in result, raises the sign
 * bit of stateBits and calls the owner's l again with this object.
 */
package app.mainpage;

import app.notification.SuspendingEmitter;

public final class RetryContinuation extends v6.c_2 {
    public Object result;
    public int stateBits;
    public final SuspendingEmitter owner;

    public RetryContinuation(SuspendingEmitter owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.l(null, this);
    }
}
