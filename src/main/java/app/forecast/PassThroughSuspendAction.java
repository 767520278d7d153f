/*
 * Three-argument suspend lambda that hands back its first argument. invoke stores a in a new
 * instance's result, ignores b and uses the third argument as continuation; invokeSuspend checks
 * the resume value and returns the stored one, so invoke(x, y, k) yields x.
 */
package app.forecast;

import B6.TriTransformer;
import m4.Results;
import p6.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PassThroughSuspendAction extends SuspendLambda implements TriTransformer {
    public Object result;

    public PassThroughSuspendAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        return this.result;
    }

    @Override
    public final Object invoke(Object a, Object b, Object obj) {
        Continuation continuation = (Continuation) obj;
        PassThroughSuspendAction passThroughSuspendAction = new PassThroughSuspendAction(3, continuation);
        passThroughSuspendAction.result = a;
        return passThroughSuspendAction.invokeSuspend(UnitValue.INSTANCE);
    }
}
