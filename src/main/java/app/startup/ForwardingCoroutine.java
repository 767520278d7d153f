package app.startup;

import androidx.lifecycle.LifecycleOwner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import transforms.BiTransformer;

/**
 * The coroutine that a view launches in its lifecycle owner's scope while it is attached: it hands
 * the owner to the view's suspend block and ends when the block ends (or is cancelled with the
 * job).
 */
public final class ForwardingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BiTransformer block;
    public final LifecycleOwner owner;
    public int label;

    public ForwardingCoroutine(BiTransformer block, LifecycleOwner owner, Continuation continuation) {
        super(2, continuation);
        this.block = block;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ForwardingCoroutine(this.block, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ForwardingCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The block gets the owner as its receiver and this coroutine as its continuation.
                if (this.block.invoke(this.owner, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
