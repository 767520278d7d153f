/*
 * Turns a city search response into CityRecord entries, one per search result, in response order.
 * Each result must carry a first areaName value, plus latitude and longitude strings that R7.l_2.P
 * turns into numbers. Any failure reports the matching property INSTANCE to NullFieldReporter and
 * then aborts the whole conversion with a NullPointerException, so one bad entry loses the entire
 * list. Optional fields fall back to the default time zone or to empty strings.
 */
package app.weather.convert;

import app.core2.ViewUtils;
import app.weather.errors.NullFieldReporter;
import app.weather.cards.CityRecord;

import fenvaro.weather.lib.data_imp.bean.WwOnline_CitySearch;
import fenvaro.weather.lib.data_imp.bean.WwOnline_ValueWrapper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public abstract class CitySearchConverter {

    public static final ArrayList toCityList(WwOnline_CitySearch citySearch) {

        WwOnline_CitySearch._SearchResult searchResult = citySearch.search_api;
        if (searchResult == null || searchResult.result == null) {
            NullFieldReporter.report(SearchResultProperty.INSTANCE);
            throw null;
        }

        Iterable<WwOnline_CitySearch._Result> results = searchResult.result;
        ArrayList<CityRecord> items = new ArrayList<>(q6.l_2.U(results));

        for (WwOnline_CitySearch._Result result : results) {
            C6.j.b(result);

            // Built from the raw latitude and longitude strings rather than the parsed doubles,
            // and before either string is null-checked.
            String cityCoordinate = ViewUtils.concat3(result.latitude, ".", result.longitude);
            WwOnline_ValueWrapper valueHolder;
            // Only the first areaName element is read, and an empty list makes get(0) throw
            // IndexOutOfBoundsException before the report is reached.
            if (result.areaName == null || (valueHolder = result.areaName.get(0)) == null || valueHolder.value == null) {
                NullFieldReporter.report(ResultAreaNameProperty.INSTANCE);
                throw null;
            }

            String locationName = valueHolder.value;
            if (result.latitude == null) {
                NullFieldReporter.report(ResultLatitudeProperty.INSTANCE);
                throw null;
            }

            Double lat = R7.l_2.P(result.latitude);
            if (lat == null) {
                NullFieldReporter.report(ResultLatitudeProperty.INSTANCE);
                throw null;
            }

            double latitude = lat.doubleValue();
            // Longitude failures are reported with ResultLatitudeBinding, while latitude failures
            // use ResultLatitudeProperty.
            if (result.longitude == null) {
                NullFieldReporter.report(ResultLatitudeBinding.INSTANCE);
                throw null;
            }

            Double lon = R7.l_2.P(result.longitude);
            if (lon == null) {
                NullFieldReporter.report(ResultLatitudeBinding.INSTANCE);
                throw null;
            }

            double longitude = lon.doubleValue();

            // Falls back to the JVM default zone id when either timezone or its zone is absent.
            String timeZoneId;
            WwOnline_CitySearch._TimeZone timeZone = result.timezone;
            if (timeZone != null) {
                timeZoneId = timeZone.zone;
                if (timeZoneId == null)
                    timeZoneId = TimeZone.getDefault().getID();
            } else {
                timeZoneId = TimeZone.getDefault().getID();
            }

            // Country comes from the default locale, not from the search result.
            String locale = Locale.getDefault().getCountry();

            // The areaName checks above have already passed, so province always equals
            // locationName. Region and country instead default to empty strings when absent,
            // though an empty list still throws from get(0).
            String province = "";
            if (result.areaName != null) {
                WwOnline_ValueWrapper provinceHolder = result.areaName.get(0);
                if (provinceHolder != null && provinceHolder.value != null) {
                    province = provinceHolder.value;
                }
            }
            String city = "";
            if (result.region != null) {
                WwOnline_ValueWrapper cityHolder = result.region.get(0);
                if (cityHolder != null && cityHolder.value != null) {
                    city = cityHolder.value;
                }
            }
            String country = "";
            if (result.country != null) {
                WwOnline_ValueWrapper countryHolder = result.country.get(0);
                if (countryHolder != null && countryHolder.value != null) {
                    country = countryHolder.value;
                }
            }
            // adm is always empty, and the final CityRecord argument is always null.
            String adm = "";

            CityRecord cityRecord = new CityRecord(
                cityCoordinate,
                locationName,
                latitude,
                longitude,
                timeZoneId,
                locale,
                province,
                city,
                country,
                adm,
                null
            );
            items.add(cityRecord);
        }
        return items;
    }
}
