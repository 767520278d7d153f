/*
 * Holds the suspended state of HumidityCardFragment.inflateContent; its fields keep the inflater,
 * fragment, container, step index and last result across a suspension.
 */
package app.humidity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public LayoutInflater inflater;
    public HumidityCardFragment host;
    public ViewGroup container;
    public int index;
    public Object result;
    public int flags;
    public final HumidityCardFragment owner;

    public OwnerContinuation(HumidityCardFragment fragment, ContinuationImpl completion) {
        super(completion);
        this.owner = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is Kotlin's resume marker. inflateContent is re-entered with null arguments
        // and this continuation, which carries the saved values.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.inflateContent(null, null, this);
    }
}
