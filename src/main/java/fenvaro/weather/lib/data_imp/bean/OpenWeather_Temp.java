/*
 * Temperatures for one day at several points (day, night, evening, morning) plus min and max, all
 * doubles defaulting to 0.
 */
package fenvaro.weather.lib.data_imp.bean;

@SuppressWarnings("ALL")
public class OpenWeather_Temp {
    public double day;
    public double min;
    public double max;
    public double night;
    public double eve;
    public double morn;
}
