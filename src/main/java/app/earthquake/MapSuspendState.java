/*
 * Holds the saved locals and state label of a suspended EarthquakeRepository.fetchCached call. On
 * resume it re-enters that call with itself as the continuation.
 */
package app.earthquake;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class MapSuspendState extends ContinuationImpl {
    public long offset;
    public Mutex flow;
    public Object result;
    public int labelBits;

    public MapSuspendState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so fetchCached continues from this state instead of
        // starting afresh.
        this.labelBits |= Integer.MIN_VALUE;
        return EarthquakeRepository.fetchCached(0L, this);
    }
}
