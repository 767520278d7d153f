/*
 * Holds the state for resuming ForecastFragment.inflateContent after it suspends. invokeSuspend
 * stores the delivered value in result, sets the high bit of resultFlags, then re-enters
 * inflateContent with two null arguments and this object as its continuation. The other fields are
 * not assigned in this class.
 */
package app.weather.ui3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollBarContinuation extends ContinuationImpl {
    public final ForecastFragment host;
    public Object result;
    public int resultFlags;
    public ViewGroup container;
    public int pageIndex;
    public LayoutInflater inflater;
    public ForecastFragment cachedHost;

    public ScrollBarContinuation(ForecastFragment host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.resultFlags |= Integer.MIN_VALUE;
        return host.inflateContent(null, null, this);
    }

}
