/*
 * Continuation for a suspended SuspendingEmitter.l call; on resume p records the value, sets the
 * high bit of stateBits and passes itself back into the owner's l.
 */
package app.mainpage;

import app.notification.SuspendingEmitter;

public final class ReplayContinuation extends v6.c_2 {
    public Object result;
    public int stateBits;
    public final SuspendingEmitter owner;

    public ReplayContinuation(SuspendingEmitter owner, kotlin.coroutines.Continuation continuation) {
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
