/*
 * Coroutine body that wraps the fragment's wizardHelper in z_2 and attaches the result to the
 * given RecyclerView. invoke builds a fresh copy through create and runs it at once; the body
 * never suspends and returns Unit.
 */
package app.management;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import z0.z_2;


import androidx.recyclerview.widget.RecyclerView;


public final class TouchHelperSetupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecyclerView $recyclerView;
    public final ManagementFragment this$0;

    public TouchHelperSetupJob(ManagementFragment managementFragment, RecyclerView recyclerView, Continuation continuation) {
        super(2, continuation);
        this.this$0 = managementFragment;
        this.$recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TouchHelperSetupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the copy carries only the fragment, the list and the new
        // continuation.
        return new TouchHelperSetupJob(this.this$0, this.$recyclerView, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any view work happens.
        ResultKt.throwOnFailure(obj);
        RecyclerView recyclerView = this.$recyclerView;
        z_2 helper = new z_2(this.this$0.wizardHelper);
        // Attach the touch helper to the list, detaching it from a previous one first.
        helper.attachToRecyclerView(recyclerView);
        return Unit.INSTANCE;
    }
}
