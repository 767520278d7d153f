/*
 * Resumption frame for BaseSplashFragment.inflateContent: on resume it stores the value, sets the
 * sign bit of stateBits and calls inflateContent again with two null arguments and itself.
 */
package app.startup3;

import android.view.View;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public BaseSplashFragment task;
    public View view;
    public Object value;
    public int stateBits;
    public final BaseSplashFragment owner;

    public StateContinuation(BaseSplashFragment baseSplashFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = baseSplashFragment;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.inflateContent(null, null, this);
    }
}
