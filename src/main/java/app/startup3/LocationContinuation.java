/*
 * Resumption frame for x0_2.c: on resume it stores the result, sets the sign bit of stateBits and
 * calls c again with false and itself.
 */
package app.startup3;

import com.google.android.gms.internal.ads.x0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
    public x0_2 helper;
    public boolean flag;
    public Object result;
    public int stateBits;
    public final x0_2 owner;

    public LocationContinuation(x0_2 state, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.c(false, this);
    }
}
