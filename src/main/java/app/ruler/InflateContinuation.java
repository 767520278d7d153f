/*
 * Holds the resume state for a suspending DataVisibilityPage.inflateContent call. The page,
 * inflater, container and index fields keep values across the suspension. When resumed, p stores
 * the result, sets label's top bit and calls inflateContent again with null arguments and itself.
 */
package app.ruler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class InflateContinuation extends v6.c_2 {
    public DataVisibilityPage page;
    public LayoutInflater inflater;
    public ViewGroup container;
    public int spilledIndex;
    public Object result;
    public int label;
    
    public final DataVisibilityPage owner;

    public InflateContinuation(DataVisibilityPage owner, v6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.inflateContent(null, null, this);
    }
}
