/*
 * Entry points that run a city loader on AppDispatchers.io through
 * CoroutineLauncher.runWithContext. Each returns whatever that call returns.
 */
package app.weather.cards;

import app.concurrent.CoroutineLauncher;
import app.concurrent.DispatcherProvider;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.scheduling.AppDispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class WeatherRepository {
    public static final WeatherRepository INSTANCE = new WeatherRepository();

    /**
     * The weatherRepository argument is not read. The loader gets a null continuation, and its
     * create method binds one for each run.
     */
    public static final Object searchCitiesByName(final WeatherRepository weatherRepository, String url, kotlin.coroutines.Continuation continuation) {
        DefaultScheduler scheduler = DispatcherProvider.defaultScheduler;
        return CoroutineLauncher.runWithContext(AppDispatchers.io, new CityListLoader(url, null), continuation);
    }

    /**
     * Runs CityLookupSingle, so the result is the list that loader builds from one search object,
     * or null.
     */
    public static final Object fetchCity(String url, SuspendLambda suspendLambda) {
        DefaultScheduler scheduler = DispatcherProvider.defaultScheduler;
        return CoroutineLauncher.runWithContext(AppDispatchers.io, new CityLookupSingle(url, null), suspendLambda);
    }
}
