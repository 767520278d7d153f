/*
 * Three-argument suspend lambda that does nothing. invoke ignores its first two arguments, uses
 * the third as the continuation of a new instance, runs it and returns Unit; invokeSuspend only
 * checks the resume value.
 */
package app.forecast;

import B6.TriTransformer;
import m4.Results;
import p6.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NoOpSuspendAction extends SuspendLambda implements TriTransformer {
    public NoOpSuspendAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        NoOpSuspendAction onResume = new NoOpSuspendAction(3, continuation);
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        onResume.invokeSuspend(unitValue);
        return unitValue;
    }
}
