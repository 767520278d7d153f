// kotlin.coroutines.jvm.internal.SuspendLambda, under the name the decompiled files use:
// invokeSuspend is p and create is m; the subclasses' function interface gives invoke.
package v6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object p(Object result);

    public Continuation m(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return m(value, completion);
    }
}
