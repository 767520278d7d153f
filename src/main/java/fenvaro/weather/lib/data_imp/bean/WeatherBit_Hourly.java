/*
 * Data holders for an hourly forecast response with the same location fields as the daily one.
 * Each _OData entry gives its time as the ts long and as datetime, local and UTC strings, along
 * with temperature, cloud, radiation, wind and precipitation values and a nested OWeather
 * condition.
 */
package fenvaro.weather.lib.data_imp.bean;

import java.util.List;

@SuppressWarnings("ALL")
public class WeatherBit_Hourly {
    public String city_name;
    public String country_code;
    public List<_OData> data;
    public double lat;
    public double lon;
    public String state_code;
    public String timezone;

    public static class _OData{
        public double app_temp;
        public double clouds;
        public double clouds_hi;
        public double clouds_low;
        public double clouds_mid;
        public double dewpt;
        public String datetime;
        public double dhi;
        public double dni;
        public double ozone;
        public String pod;
        public double pop;
        public double pres;
        public double precip;
        public double snow;
        public double snow_depth;
        public double rh;
        public double slp;
        public long ts;
        public String timestamp_local;
        public String timestamp_utc;
        public double uv;
        public double vis;
        public OWeather weather;
        public String wind_cdir;
        public String wind_cdir_full;
        public double wind_dir;
        public double wind_gust_spd;
        public double wind_spd;
        public double temp;
        public double solar_rad;
    }


    /**
     * Separate from WeatherBit_Daily.OWeather though the fields match.
     */
    public static class OWeather{
        public int code;
        public String description;
        public String icon;
    }
}
