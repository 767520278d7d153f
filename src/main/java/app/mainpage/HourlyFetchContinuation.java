/*
 * Three-argument coroutine block whose mode fixes both the argument order and the result. i builds
 * a fresh instance with the same mode, stores an int index and a CityWeather in it, and runs p on
 * it. Mode 0 answers whether the index equals the city's settings.cityId. Any other mode pairs the
 * weather with the index.
 */
package app.mainpage;

import app.forecast.CityWeather;

public final class HourlyFetchContinuation extends v6.h_2 implements B6.d_2 {
    public CityWeather cityWeather;
    public int index;
    public final int mode;

    public HourlyFetchContinuation(int arity, kotlin.coroutines.Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object i(Object first, Object second, Object third) {
        switch (this.mode) {
            case 0:
                {
                    int intValue = ((Number) first).intValue();
                    CityWeather weather = (CityWeather) second;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                    // A new instance is created per call, so the stored fields belong to that call
                    // alone. Arity 3 and the caller's continuation go to the superclass.
                    HourlyFetchContinuation fetchContinuation = new HourlyFetchContinuation(3, continuation, 0);
                    fetchContinuation.index = intValue;
                    fetchContinuation.cityWeather = weather;
                    return fetchContinuation.p(p6.n_2.a);
                }
            default:
                {
                    CityWeather weather = (CityWeather) first;
                    int intValue = ((Number) second).intValue();
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                    HourlyFetchContinuation fetchContinuation = new HourlyFetchContinuation(3, continuation, 1);
                    fetchContinuation.cityWeather = weather;
                    fetchContinuation.index = intValue;
                    return fetchContinuation.p(p6.n_2.a);
                }
        }
    }

    @Override
    public final Object p(Object result) {
        switch (this.mode) {
            case 0:
                m4.c_2.r(result);
                // This returns an autoboxed Boolean. For example, index 7 with a cityId of 7 gives
                // true, and index 3 with a cityId of 7 gives false.
                return this.index == this.cityWeather.settings.cityId;
            default:
                {
                    m4.c_2.r(result);
                    CityWeather weather = this.cityWeather;
                    int value = this.index;
                    // The result is a kotlin.Pair with the weather first and the boxed index
                    // second.
                    return new kotlin.Pair(weather, new Integer(value));
                }
        }
    }
}
