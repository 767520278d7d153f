/*
 * Coroutine body that downloads one search object from url and expands it into a list through
 * CitySearchConverter.toCityList. invoke builds a fresh instance through create and runs
 * invokeSuspend with UnitValue.INSTANCE. The result is that list, or null when no stream opens,
 * the parse result is null, or parsing or conversion throws.
 */
package app.weather.cards;

import fenvaro.weather.lib.data_imp.bean.WwOnline_CitySearch;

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
import app.weather.convert.CitySearchConverter;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class CityLookupSingle extends SuspendLambda implements BiTransformer {
    public final String url;

    public CityLookupSingle(String url, Continuation continuation) {
        super(2, continuation);
        this.url = url;
    }

    @Override // app.functional.BiTransformer
    public final Object invoke(Object scope, Object completion) {
        return ((CityLookupSingle) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Only url is copied. The new instance is bound to the continuation given here.
        return new CityLookupSingle(this.url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ArrayList list = null;
            String str = this.url;
            // A failed resume result is thrown before the request.
            Results.throwOnFailure(result);
            HttpFetcher httpFetcher = HttpFetcher.INSTANCE;
            InputStream open = HttpFetcher.open(str, false);
            // Without a stream the method returns null and no reader is created.
            if (open == null) {
                return null;
            }
            JsonReader jsonReader = new JsonReader(new InputStreamReader(open));

            try {
                // The single search object is read against WwOnlineCitySearchType, yet the method
                // returns a list built from it.
                WwOnline_CitySearch citySearch = (WwOnline_CitySearch) new com.google.gson.i().b(jsonReader, new WwOnlineCitySearchType());
                if (citySearch != null) {
                    list = CitySearchConverter.toCityList(citySearch);
                }
            } catch (Exception e) {
                // Exceptions from parsing or toCityList are absorbed, so list stays null.
                I6.x_2[] unitSymbolArr = DataStores.properties;
            }
            // Close failures are not caught here and go to the outer catch.
            open.close();
            jsonReader.close();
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
