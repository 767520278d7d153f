/*
 * Data holders for a daily forecast response: location fields (city, country and state codes,
 * coordinates, time zone) and a list of _OData day entries. Each entry carries temperatures,
 * clouds, moon and sun times, wind, precipitation and a nested OWeather condition. None has
 * behaviour, so unset numbers read 0.
 */
package fenvaro.weather.lib.data_imp.bean;

import java.util.List;

@SuppressWarnings("ALL")
public class WeatherBit_Daily {
    public String city_name;
    public String country_code;
    public List<_OData> data;
    public double lat;
    public double lon;
    public String state_code;
    public String timezone;

    public static class _OData{
        public double app_max_temp;
        public double app_min_temp;
        public double clouds;
        public double clouds_hi;
        public double clouds_low;
        public double clouds_mid;
        public double dewpt;
        public double max_temp;
        public double min_temp;
        public double moon_phase;
        public double moon_phase_lunation;
        /**
         * Moon, sun and entry times are longs, while the day itself also appears as the valid_date
         * string.
         */
        public long moonrise_ts;
        public long moonset_ts;
        

        /**
         * Null until assigned; readers check it before reading code or icon.
         */
        public OWeather weather;

        public double wind_dir;
        public double wind_spd;
        public double wind_gust_spd;
        /**
         * Wind direction as a number plus short and full text labels.
         */
        public String wind_cdir_full;
        public String wind_cdir;

        public double rh;
        public String pod;
        public long ts;
        public double vis;
        public long sunrise_ts;
        public long sunset_ts;
        public double temp;
        public String valid_date;
        public double uv;

        public double pres;
        public double pop;
        public double precip;
        public double snow;


        public double snow_depth;
        public double slp;
    }


    /**
     * Same shape as WeatherBit_Hourly.OWeather but a separate class.
     */
    public static class OWeather{
        public int code;
        public String description;
        public String icon;
    }
}
