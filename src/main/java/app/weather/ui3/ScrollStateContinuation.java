/*
 * Resumes IndexedListMapper.emit after it suspends: invokeSuspend saves the delivered value in
 * result, sets the high bit of resultFlags, and calls emit again with 0 and this object as the
 * continuation.
 */
package app.weather.ui3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.weather.flow.IndexedListMapper;

public final class ScrollStateContinuation extends ContinuationImpl {
    public final IndexedListMapper host;

    public Object result;

    public int resultFlags;

    public ScrollStateContinuation(IndexedListMapper host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the call as a resumption.
        this.resultFlags |= Integer.MIN_VALUE;
        return host.emit(0, this);
    }

}
