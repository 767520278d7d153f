// Retrofit's awaiting continuation (kotlinx CancellableContinuation), under the name the decompiled files use: resumes it with a value or a Result failure.
package pending;

import kotlin.coroutines.Continuation;

public final class PendingCall {
    public final Continuation continuation;

    public PendingCall(Continuation continuation) {
        this.continuation = continuation;
    }

    public void resume(Object value) {
        continuation.resumeWith(value);
    }
}
