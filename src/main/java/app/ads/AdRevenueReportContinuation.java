/*
 * Continuation for AnalyticsState.reportRevenue: on resumption it stores the result, sets the high
 * bit of stateFlags, and calls reportRevenue again, passing itself.
 */
package app.ads;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdRevenueReportContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public int stateFlags;

    public AdRevenueReportContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        AnalyticsState analyticsState = AnalyticsState.INSTANCE;
        return AnalyticsState.reportRevenue(0, this);
    }
}
