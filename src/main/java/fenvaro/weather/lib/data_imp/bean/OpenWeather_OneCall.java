/*
 * Data holders for a weather response that holds lists of alerts, daily entries and hourly
 * entries. Daily and hourly entries reuse OpenWeather_Temp and OpenWeather_Weather. Rain and snow
 * are plain doubles on daily entries but _volume holders on hourly and current entries. No holder
 * has behaviour.
 */
package fenvaro.weather.lib.data_imp.bean;

import java.util.List;

@SuppressWarnings("ALL")
public class OpenWeather_OneCall {
    public List<_alert> alerts;
    public List<_daily> daily;
    public List<_hourly> hourly;

    public static class _volume{
        /**
         * A null _volume means no amount was set, so readers check it before reading _1h.
         */
        public double _1h;
    }
    
    public static class _alert{
        /**
         * Alert period as start and end longs, with sender, event name and description text.
         */
        public long start;
        public long end;
        public String sender_name;
        public String event;
        public String description;
    }


    public static class _daily {
        public long dt;
        public long sunrise;
        public long sunset;
        public long moonrise;
        public long moonset;
        public double moon_phase;
        /**
         * temp and feels_like share the OpenWeather_Temp shape of day, night, evening, morning,
         * min and max.
         */
        public OpenWeather_Temp temp;
        public OpenWeather_Temp feels_like;
        public double pressure;
        public double humidity;
        public double dew_point;
        public double wind_speed;
        public double wind_gust;
        public double wind_deg;
        public List<OpenWeather_Weather> weather;
        public double clouds;
        public double pop;
        /**
         * Daily rain and snow are bare doubles that read 0 when unset, unlike the _volume holders
         * used hourly.
         */
        public double rain;
        public double snow;
        public double uvi;
    }

    public static class _hourly{
        public long dt;
        public double temp;
        public double feels_like;
        public double pressure;
        public double humidity;
        public double dew_point;
        public double uvi;
        public double clouds;
        public double visibility;
        public double wind_speed;
        public double wind_gust;
        public double wind_deg;
        public double pop;
        public List<OpenWeather_Weather> weather;
        public _volume rain;
        public _volume snow;

        /**
         * Defaults to false until something sets it.
         */
        public boolean _parse_isDay;
    }

    /**
     * One entry of time plus precipitation amount.
     */
    public static class _minutely{
        public long dt;
        public double precipitation;
    }

    /**
     * Holds the same fields as _hourly except pop, plus the day's sunrise and sunset.
     */
    public static class _current{
        public long dt;
        public long sunrise;
        public long sunset;
        public double temp;
        public double feels_like;
        public double pressure;
        public double humidity;
        public double dew_point;
        public double uvi;
        public double clouds;
        public double visibility;
        public double wind_speed;
        public double wind_gust;
        public double wind_deg;
        public List<OpenWeather_Weather> weather;
        public _volume rain;
        public _volume snow;
    }
}
