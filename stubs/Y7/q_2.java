// kotlinx.coroutines' ScopeCoroutine (M = makeCompletingOnce), under the name the decompiled files use.
package Y7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class q_2 extends ScopeCoroutine<Object> {
    public q_2(CoroutineContext context, Continuation<Object> uCont) {
        super(context, uCont);
    }

    /** makeCompletingOnce; a failed state comes back as a T7.p_2, the type its callers test for. */
    public final Object M(Object proposedUpdate) {
        Object state = makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
        if (state instanceof CompletedExceptionally && !(state instanceof T7.p_2)) {
            CompletedExceptionally failed = (CompletedExceptionally) state;
            return new T7.p_2(failed.cause, failed.getHandled());
        }
        return state;
    }
}
