/*
 * Connects an OutcomeReceiver callback to a coroutine continuation. The continuation is resumed
 * with the result, or with what m4.c_2.i builds from the error.
 */
package app.compat;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver<Object, Throwable> {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ContinuationOutcomeReceiver(kotlinx.coroutines.CancellableContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable error) {
        // The inherited boolean starts false. compareAndSet lets only the first of onResult or
        // onError resume the continuation, and every later callback is ignored.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(m4.c_2.i(error));
        }
    }

    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ')';
    }
}
