/*
 * Resumption frame for WeatherRepository.snapshotItems: invokeSuspend keeps the resumed value in
 * pendingValue, sets the sign bit of label to mark a resumption, and re-enters snapshotItems with
 * this object.
 */
package app.forecast;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object pendingValue;
    public int label;
    public WeatherRepository repository;
    public final WeatherRepository repository2;
    public Mutex flow;

    public SuspendCallContinuation(WeatherRepository cityWeather, ContinuationImpl continuation) {
        super(continuation);
        this.repository2 = cityWeather;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository2.snapshotItems(this);
    }
}
