/*
 * Holds the resumable state of PressureCardFactory.inflateContent across suspension. Its fields
 * keep the inflater, container, view and state label between steps. invokeSuspend stores the
 * delivered result and calls inflateContent again with this object, so the call continues from the
 * saved state rather than starting over.
 */
package app.view.inflate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InflateContinuation extends ContinuationImpl {
    public Object result;
    public int resultIndex;
    public LayoutInflater inflater;
    public ViewGroup container;
    public int state;
    public PressureCardFactory view;
    public final PressureCardFactory owner;
    public InflateContinuation(PressureCardFactory pressureCardFactory, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = pressureCardFactory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value or failure delivered on resumption is kept here for inflateContent to read.
        this.result = result;
        // Marks the call as a resumption before re-entering the suspend function.
        this.resultIndex |= Integer.MIN_VALUE;
        // The null arguments stand in for the inputs, which on resumption come from the fields
        // saved in this object.
        return this.owner.inflateContent(null, null, this);
    }
}
