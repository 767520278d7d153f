/*
 * Continuation for outer.inflateContent. It also carries inflater, viewGroup, owner and labelIndex
 * fields, which p leaves untouched. p stores the result, sets the top bit of stateFlags and calls
 * inflateContent(null, null, this).
 */
package ui.timemarker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class StateContinuation extends v6.c_2 {
    public LayoutInflater inflater;
    public ViewGroup viewGroup;
    public PrecCardInflater owner;
    public int labelIndex;
    public Object result;
    public int stateFlags;
    public final PrecCardInflater outer;

    public StateContinuation(PrecCardInflater precCardInflater, v6.c_2 continuationImpl) {
        super(continuationImpl);
        this.outer = precCardInflater;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // marks the call as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.inflateContent(null, null, this);
    }
}
