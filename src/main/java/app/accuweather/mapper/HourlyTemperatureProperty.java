/*
 * Property object for the Temperature field of AccuWeather_Hourly, typed as the hourly OMetric
 * rather than the daily range container; get and f access the public field directly.
 */
package app.accuweather.mapper;

import C6.m_2;

import fenvaro.weather.lib.data_imp.bean.AccuWeather_Hourly;

public final class HourlyTemperatureProperty extends m_2 {
    public static final HourlyTemperatureProperty INSTANCE = new HourlyTemperatureProperty(AccuWeather_Hourly.class, "Temperature", "getTemperature()Lcoocent/weather/lib/data_imp/bean/AccuWeather_Hourly$OMetric;");

    public HourlyTemperatureProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Accepts only an hourly OMetric or null; anything else fails the cast.
     */
    @Override
    public final void f(Object target, Object value) {
        ((AccuWeather_Hourly) target).Temperature = (AccuWeather_Hourly.OMetric) value;
    }

    @Override
    public final Object get(Object target) {
        return ((AccuWeather_Hourly) target).Temperature;
    }
}
