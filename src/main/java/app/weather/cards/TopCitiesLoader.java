/*
 * Coroutine body that reads the bundled top-cities JSON resource, builds a CityRecord for each
 * entry and orders the result by the device's locale countries. invoke builds a fresh instance
 * through create and runs invokeSuspend with UnitValue.INSTANCE. Apart from the module context
 * obtained from DataStores, the loader needs no input. The stream and reader are closed before
 * mapping starts, so an error during mapping cannot leave them open.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import android.os.LocaleList;

import app.arrays.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.forecast.DataStores;
import app.functional.BiTransformer;
import com.google.gson.stream.JsonReader;
import app.lang.UnitValue;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;
import app.result.Results;
import app.sort.CollectionUtils;
import app.sort.ListSorter;
import app.sort.compare.CountryComparator;

import fenvaro.weather.lib.data_imp.bean.Fenvaro_TopCity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class TopCitiesLoader extends SuspendLambda implements BiTransformer {
    /**
     * The arity goes straight to SuspendLambda. create passes 2 to match the scope and completion
     * pair.
     */
    public TopCitiesLoader(int i, Continuation completion) {
        super(i, completion);
    }

    @Override // app.functional.BiTransformer
    public final Object invoke(Object scope, Object completion) {
        return ((TopCitiesLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new TopCitiesLoader(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resume result is thrown before the resource is opened.
            Results.throwOnFailure(result);
            // The data comes from a raw app resource, not the network, so unlike the network
            // loaders there is no null-stream path.
            InputStream open = DataStores.getModuleContext().getResources().openRawResource(R.raw.top_cities);
            Intrinsics.checkNotNullExpressionValue(open, "openRawResource(...)");
            JsonReader jsonReader = new JsonReader(new InputStreamReader(open));
            Iterable values;
            try {
                values = (List) new com.google.gson.i().b(jsonReader, new TopCityListType());
            } finally {
                open.close();
                jsonReader.close();
            }

            // A null parse result fails here instead of being returned, unlike the network
            // loaders, which return null.
            Intrinsics.checkNotNull(values);
            Iterable topCities = values;
            int collectionSizeOrDefault = CollectionUtils.collectionSize(values);
            ArrayList destination = new ArrayList(collectionSizeOrDefault);
            for (Object item : topCities) {
                Fenvaro_TopCity city = (Fenvaro_TopCity) item;
                Intrinsics.checkNotNullParameter(city, "<this>");
                String a1_cityKey = city.a1_cityKey;
                // The city key, time zone, country id and localized admin, country and region
                // names must all be present, or mapping stops with an exception.
                Intrinsics.checkNotNullExpressionValue(a1_cityKey, "a1_cityKey");
                String name;
                // The localized name is used unless it is null or empty. For example, localized ""
                // with English "Lyon" gives "Lyon".
                if (city.a2_cityLocalizedName == null || city.a2_cityLocalizedName.length() == 0) {
                    name = city.a3_cityEnglishName;
                } else {
                    name = city.a2_cityLocalizedName;
                }
                // Fails when the localized name is null or empty and the English name is also
                // null.
                Intrinsics.checkNotNull(name);
                double latitude = city.a4_cityLatitude;
                double longitude = city.a5_cityLongitude;
                String timezoneName = city.timezoneName;
                Intrinsics.checkNotNullExpressionValue(timezoneName, "timezoneName");
                String countryId = city.countryId;
                Intrinsics.checkNotNullExpressionValue(countryId, "countryId");
                // Derived by the same rule as name, so name and localizedName start out equal.
                String localizedName = (city.a2_cityLocalizedName == null || city.a2_cityLocalizedName.length() == 0) ? city.a3_cityEnglishName : city.a2_cityLocalizedName;
                Intrinsics.checkNotNull(localizedName);
                String adminLocalizedName = city.adminLocalizedName;
                Intrinsics.checkNotNullExpressionValue(adminLocalizedName, "adminLocalizedName");
                String countryLocalizedName = city.countryLocalizedName;
                Intrinsics.checkNotNullExpressionValue(countryLocalizedName, "countryLocalizedName");
                String regionLocalizedName = city.regionLocalizedName;
                Intrinsics.checkNotNullExpressionValue(regionLocalizedName, "regionLocalizedName");
                // The city key is reused as the locationKey, so cityKey and locationKey carry the
                // same value.
                String cityKey = city.a1_cityKey;
                CityRecord newItem = new CityRecord(a1_cityKey, name, latitude, longitude, timezoneName, countryId, localizedName, adminLocalizedName, countryLocalizedName, regionLocalizedName, cityKey);
                destination.add(newItem);
            }
            // For the ArrayList built above, the marker test passes, so the sorting step is
            // reached.
            if (!(destination instanceof KMappedMarker) || (destination instanceof KMutableList)) {
                // Country codes are collected in the order of the configured locale list and
                // handed to CountryComparator in that order.
                LocaleList locales = DataStores.getModuleContext().getResources().getConfiguration().getLocales();
                Intrinsics.checkNotNullExpressionValue(locales, "getLocales(...)");
                int size = locales.size();
                ArrayList countries = new ArrayList(size);
                int index = 0;
                int localeCount = locales.size();
                while (index < localeCount) {
                    countries.add(locales.get(index).getCountry());
                    index++;
                }
                // Lists with zero or one city are returned as built, with no sort.
                if (destination.size() > 1) {
                    CountryComparator countryComparator = new CountryComparator(1, countries);
                    ListSorter.sortWith(destination, countryComparator);
                }
            }
            // Returns the mapped, possibly sorted list. An empty resource array gives an empty
            // list.
            return destination;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as those from close()) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
