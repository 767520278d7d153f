/*
 * Converts one AccuWeather city search result into a CityRecord in a single static call. The key,
 * a city name and the geo position are required. When one of them is missing, the matching
 * property object goes to NullFieldReporter and the method throws. Every other field falls back,
 * to device defaults or to English and then empty text.
 */
package app.accuweather.mapper;

import C6.j;

import app.weather.errors.NullFieldReporter;

import app.weather.cards.CityRecord;

import fenvaro.weather.lib.data_imp.bean.AccuWeather_CitySearch;
import fenvaro.weather.lib.data_imp.bean.AccuWeather_CitySearch.OAdministrativeArea;
import fenvaro.weather.lib.data_imp.bean.AccuWeather_CitySearch.OCountry;
import fenvaro.weather.lib.data_imp.bean.AccuWeather_CitySearch.OGeoPosition;
import fenvaro.weather.lib.data_imp.bean.AccuWeather_CitySearch.ORegion;
import fenvaro.weather.lib.data_imp.bean.AccuWeather_CitySearch.OTimeZone;

import java.util.Locale;
import java.util.TimeZone;

public abstract class CitySearchConverter {
    public static final CityRecord toCityLocation(AccuWeather_CitySearch citySearch) {
        double longitude;
        double latitude;
        String timeZoneId;
        String countryCode;
        String adminAreaName;
        String countryName;
        String regionName;
        j.e(citySearch, "<this>");
        String key = citySearch.Key;
        if (key == null) {
            NullFieldReporter.report(CitySearchKeyProperty.INSTANCE);
            // If report returns, throw null raises a NullPointerException, so no record is built
            // without a key.
            throw null;
        }
        String name = citySearch.LocalizedName;
        // LocalizedName wins; EnglishName is read only when it is null, and only both missing is
        // fatal.
        if (name == null && (name = citySearch.EnglishName) == null) {
            NullFieldReporter.report(CitySearchLocalizedNameProperty.INSTANCE);
            throw null;
        }
        OGeoPosition geoPosition = citySearch.GeoPosition;
        if (geoPosition != null) {
            latitude = geoPosition.Latitude;
            longitude = geoPosition.Longitude;
        } else {
            // Latitude and Longitude are primitive doubles, so only a missing GeoPosition object
            // fails here; it is reported under the latitude property.
            NullFieldReporter.report(GeoPositionLatitudeProperty.INSTANCE);
            throw null;
        }
        OTimeZone timeZone = citySearch.TimeZone;
        if (timeZone == null || (timeZoneId = timeZone.Name) == null) {
            // A result with no TimeZone object, or one with a null Name, gets the device's default
            // zone ID.
            timeZoneId = TimeZone.getDefault().getID();
        }
        OCountry country = citySearch.Country;
        if (country == null || (countryCode = country.ID) == null) {
            // Falls back to the default locale's country, which is an empty string when that
            // locale has none.
            countryCode = Locale.getDefault().getCountry();
        }
        String displayName = citySearch.LocalizedName;
        if (displayName == null && (displayName = citySearch.EnglishName) == null) {
            displayName = "";
        }
        OAdministrativeArea administrativeArea = citySearch.AdministrativeArea;
        // Admin area, country and region names each try LocalizedName, then EnglishName, then "";
        // a null parent object makes the English lookup yield null, so the result is "".
        if (administrativeArea == null || (adminAreaName = administrativeArea.LocalizedName) == null) {
            String englishAdminAreaName = administrativeArea != null ? administrativeArea.EnglishName : null;
            adminAreaName = englishAdminAreaName == null ? "" : englishAdminAreaName;
        }
        OCountry countryForName = citySearch.Country;
        if (countryForName == null || (countryName = countryForName.LocalizedName) == null) {
            String englishCountryName = countryForName != null ? countryForName.EnglishName : null;
            countryName = englishCountryName == null ? "" : englishCountryName;
        }
        ORegion region = citySearch.Region;
        if (region == null || (regionName = region.LocalizedName) == null) {
            String englishRegionName = region != null ? region.EnglishName : null;
            regionName = englishRegionName == null ? "" : englishRegionName;
        }
        j.b(timeZoneId);
        j.b(countryCode);
        return new CityRecord(key, name, latitude, longitude, timeZoneId, countryCode, displayName, adminAreaName, countryName, regionName, key);
    }
}
