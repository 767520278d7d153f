/*
 * Continuation that resumes SunriseCardFragment.inflateContent. It stores the resume value, sets
 * the top bit of stateBits, then calls inflateContent again with null arguments and itself. That
 * lets the method work from the saved fields instead of its parameters.
 */
package app.sunrise;

import android.view.View;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final SunriseCardFragment host;
    public int stateBits;
    public Object lastResult;
    public SunriseCardFragment self;
    public Object savedArg;
    public View savedView;

    public SuspendContinuation(SunriseCardFragment host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.inflateContent(null, null, this);
    }
}
