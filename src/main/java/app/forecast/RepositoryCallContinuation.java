/*
 * Resumption frame for CityWeather.resolveName: invokeSuspend saves the resumed value in result2,
 * not result, sets the sign bit of label to mark a resumption, and calls resolveName with null and
 * this object.
 */
package app.forecast;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public CityWeather repository;
    public final CityWeather repository2;
    public Object result;
    public Object result2;
    public Mutex mutex;
    public int label;

    public RepositoryCallContinuation(CityWeather repository, ContinuationImpl completion) {
        super(completion);
        this.repository2 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result2 = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository2.resolveName(null, this);
    }
}
