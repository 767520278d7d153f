/*
 * Keeps the state of ManagementFragment.refresh while it is suspended, with L$0 to L$3 holding
 * values across the pause. On resume it stores the result, sets the top bit of label, and calls
 * refresh again, passing null for both arguments and itself as the continuation.
 */
package app.management;

import android.view.ViewGroup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.pages.TabItem;

public final class RefreshContinuation extends ContinuationImpl {
    public ManagementFragment L$0;
    public Object L$1;
    public ViewGroup L$2;
    public TabItem L$3;
    public Object result;
    public int label;
    public final ManagementFragment this$0;

    public RefreshContinuation(ManagementFragment managementFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = managementFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(null, null, this);
    }
}
