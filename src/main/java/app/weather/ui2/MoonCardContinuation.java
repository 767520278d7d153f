/*
 * Holds suspension state for a coroutine that shows a LottieMessageCard, keeping the card, the
 * listener and the last result between suspensions. p stores the resumed result, sets the top bit
 * of label, and re-enters A1_2.C with this continuation, passing null or 0 for the other
 * arguments.
 */
package app.weather.ui2;

import C6.s_2;

import com.google.android.gms.internal.measurement.A1_2;

public final class MoonCardContinuation extends v6.c_2
{
    public Object result;
    public int label;
    public LottieMessageCard card;
    public s_2 state;
    
    public MoonCardContinuation(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object p(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return A1_2.C(null, null, null, null, null, 0, this);
    }
}
