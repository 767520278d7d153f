/*
 * A plain data holder for one city search result, with nested holders for region, administrative
 * area, country, coordinates and time zone. It has no behaviour, so every field stays at its Java
 * default until assigned.
 */
package fenvaro.weather.lib.data_imp.bean;

@SuppressWarnings("ALL")
public class AccuWeather_CitySearch {
    public OAdministrativeArea AdministrativeArea;

    public String EnglishName;
    public OCountry Country;
    public OGeoPosition GeoPosition;
    public ORegion Region;
    public String Key;
    public String LocalizedName;
    public OTimeZone TimeZone;

    /**
     * ORegion, OAdministrativeArea and OCountry share one shape (English name, ID, localized name)
     * but are separate types and cannot be swapped.
     */
    public static class ORegion{
        public String EnglishName;
        public String ID;
        public String LocalizedName;
    }
    public static class OAdministrativeArea{
        public String EnglishName;
        public String ID;
        public String LocalizedName;
    }
    public static class OCountry{
        public String EnglishName;
        public String ID;
        public String LocalizedName;
    }

    /**
     * Unset coordinates read as 0.0, which cannot be told apart from a real zero.
     */
    public static class OGeoPosition{
        public double Latitude;
        public double Longitude;
    }

    public static class OTimeZone{
        public String Code;
        public double GmtOffset;
        public boolean IsDaylightSaving;
        public String Name;
        public String NextOffsetChange;
    }
}
