/*
 * Holds suspension state for a coroutine tied to a MessageCard, keeping the owner, a job and the
 * last result. p stores the resumed result, sets the top bit of label and re-enters H1_2.r with
 * this continuation and empty other arguments.
 */
package app.weather.ui2;

import T7.j0_2;

import com.google.android.gms.internal.measurement.H1_2;

public final class RetryContinuation extends v6.c_2
{
    public Object result;
    public j0_2 coroutineJob;
    public int label;
    public MessageCard owner;
    
    public RetryContinuation(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object p(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return H1_2.r(null, null, 0L, null, this);
    }
}
