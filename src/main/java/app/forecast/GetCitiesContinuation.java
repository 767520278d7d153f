/*
 * Resumption frame for WeatherRepository.findItem: invokeSuspend stores the resumed value, sets
 * the sign bit of label so the call sees a resumed frame, and re-enters findItem with 0 and this
 * object.
 */
package app.forecast;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetCitiesContinuation extends ContinuationImpl {
    public WeatherRepository repository;
    public final WeatherRepository repository2;
    public int previousLabel;
    public Object result;
    public Mutex flow;
    public int label;

    public GetCitiesContinuation(WeatherRepository cityWeather, ContinuationImpl continuation) {
        super(continuation);
        this.repository2 = cityWeather;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository2.findItem(0, this);
    }
}
