/*
 * Coroutine body that downloads a city search from url and turns each element into a CityRecord.
 * invoke builds a fresh instance bound to the given continuation through create, then runs
 * invokeSuspend at once with UnitValue.INSTANCE. invokeSuspend opens the stream, reads a list
 * against AccuWeatherCitySearchListType, converts it, closes the stream and reader, and returns
 * the list or null.
 */
package app.weather.cards;

import fenvaro.weather.lib.data_imp.bean.AccuWeather_CitySearch;

import app.arrays.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.forecast.DataStores;
import app.functional.BiTransformer;
import com.google.gson.stream.JsonReader;
import app.lang.UnitValue;
import app.net.HttpFetcher;
import app.result.Results;
import app.sort.CollectionUtils;
import app.units.UnitSymbol;
import app.accuweather.mapper.CitySearchConverter;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class CityListLoader extends SuspendLambda implements BiTransformer {
    public final String url;

    public CityListLoader(String url, Continuation continuation) {
        // Arity 2 matches the scope and completion pair that invoke receives.
        super(2, continuation);
        this.url = url;
    }

    @Override // app.functional.BiTransformer
    public final Object invoke(Object scope, Object completion) {
        return ((CityListLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Only url is carried over, so each run gets its own instance tied to the continuation
        // passed in.
        return new CityListLoader(this.url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String str = this.url;
            // A failed resume result is thrown here before any request is made.
            Results.throwOnFailure(result);
            HttpFetcher httpFetcher = HttpFetcher.INSTANCE;
            Intrinsics.checkNotNullParameter(str, "url");
            InputStream open = HttpFetcher.open(str, false);
            ArrayList list = null;
            // With no stream there is nothing to read, so null is returned before a reader exists.
            if (open == null) {
                return null;
            }
            JsonReader jsonReader = new JsonReader(new InputStreamReader(open));
            try {
                Object parsed = new com.google.gson.i().b(jsonReader, new AccuWeatherCitySearchListType());
                // A null parse result leaves list null.
                if (parsed != null) {
                    Iterable iterable = (List) parsed;
                    int collectionSizeOrDefault = CollectionUtils.collectionSize(iterable);
                    ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                    for (Object item : iterable) {
                        arrayList.add(CitySearchConverter.toCityLocation((AccuWeather_CitySearch) item));
                    }
                    // list is set only after every element has converted, so a failure midway
                    // drops the partial list.
                    list = arrayList;
                }
            } catch (Exception e) {
                // Any parse or conversion exception is absorbed here. Execution goes on to close,
                // and the method returns null.
                I6.x_2[] unitSymbolArr = DataStores.properties;
            }
            // Exceptions from close are not caught here. They reach the outer catch and are
            // rethrown.
            open.close();
            jsonReader.close();
            // An empty response list yields an empty list, not null.
            return list;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as those from close()) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
