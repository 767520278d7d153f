/*
 * Coroutine body that downloads one city search object from url and converts it into a single
 * CityRecord. invoke builds a fresh instance through create and runs invokeSuspend with
 * UnitValue.INSTANCE. The result is null when there is no stream, when the parse result is null,
 * or when parsing or conversion throws.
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
import app.units.UnitSymbol;
import app.accuweather.mapper.CitySearchConverter;

import java.io.InputStream;
import java.io.InputStreamReader;

public final class CityLookupById extends SuspendLambda implements BiTransformer {
    public final String url;

    public CityLookupById(String url, Continuation continuation) {
        super(2, continuation);
        this.url = url;
    }

    @Override // app.functional.BiTransformer
    public final Object invoke(Object scope, Object completion) {
        return ((CityLookupById) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Only url is copied. The new instance is bound to the continuation given here.
        return new CityLookupById(this.url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String str = this.url;
            // A failed resume result is thrown before the request.
            Results.throwOnFailure(result);
            HttpFetcher httpFetcher = HttpFetcher.INSTANCE;
            Intrinsics.checkNotNullParameter(str, "url");
            InputStream open = HttpFetcher.open(str, false);
            CityRecord cityRecord = null;
            // No stream means null is returned without creating a reader.
            if (open == null) {
                return null;
            }
            JsonReader jsonReader = new JsonReader(new InputStreamReader(open));
            try {
                AccuWeather_CitySearch citySearch = (AccuWeather_CitySearch) new com.google.gson.i().b(jsonReader, new AccuWeatherCitySearchType());
                // Conversion runs only on a non-null parse result.
                if (citySearch != null) {
                    cityRecord = CitySearchConverter.toCityLocation(citySearch);
                }
            } catch (Exception e) {
                // Parse and conversion exceptions are absorbed, so cityRecord stays null and the
                // streams are still closed below.
                I6.x_2[] unitSymbolArr = DataStores.properties;
            }
            // Exceptions from closing are not caught here. They reach the outer catch.
            open.close();
            jsonReader.close();
            return cityRecord;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as those from close()) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
