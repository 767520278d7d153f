// kotlin.coroutines.jvm.internal.ContinuationImpl, under the name the decompiled files use:
// a suspend function's state machine, whose invokeSuspend is p.
package v6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
