/*
 * Suspend lambda over a boolean and a continuation that completes at once with the boolean it was
 * given. invoke builds a fresh instance through create, which stores the boolean, and then runs
 * invokeSuspend on it directly with the unit value. The result is the input boolean boxed again,
 * so the lambda acts as an identity test on booleans.
 */
package app.startup2;

import unit.UnitValue;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.BiTransformer;

import kotlin.coroutines.Continuation;

import results.Results;

public final class LayoutVisibilityContinuation extends SuspendLambda implements BiTransformer {
    /**
     * Set only by create on the new instance, then returned by invokeSuspend.
     */
    public boolean result;

    public LayoutVisibilityContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps each stored boolean separate from other invocations.
        LayoutVisibilityContinuation layoutVisibilityContinuation = new LayoutVisibilityContinuation(2, continuation);
        layoutVisibilityContinuation.result = ((Boolean) obj).booleanValue();
        return layoutVisibilityContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        LayoutVisibilityContinuation layoutVisibilityContinuation = (LayoutVisibilityContinuation) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        return layoutVisibilityContinuation.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure, so a failed resumption never yields the
        // stored boolean.
        Results.throwOnFailure(obj);
        return Boolean.valueOf(result);
    }
}
