/*
 * Nested holders for a city search response: search_api wraps a result list. Each result has its
 * name, country and region as lists of WwOnline_ValueWrapper, coordinates as strings, and a time
 * zone.
 */
package fenvaro.weather.lib.data_imp.bean;

import java.util.List;

@SuppressWarnings("ALL")
public class WwOnline_CitySearch {
    public _SearchResult search_api;


    public static class _SearchResult {
        public List<_Result> result;
    }

    public static class _Result {
        public List<WwOnline_ValueWrapper> areaName;
        public List<WwOnline_ValueWrapper> country;
        public List<WwOnline_ValueWrapper> region;
        /**
         * Coordinates are strings and must be parsed before numeric use; parsing fails on null or
         * non-numeric text.
         */
        public String latitude;
        public String longitude;
        public _TimeZone timezone;

    }

    public static class _TimeZone {
        public String zone;
        public String utcOffset;
        public String offset;
    }
}
