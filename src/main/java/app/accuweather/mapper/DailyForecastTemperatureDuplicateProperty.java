/*
 * Property object for the Temperature field of a daily forecast item, an OTempRangeContainer. It
 * names the same field, with the same descriptor, as DailyForecastTemperatureProperty, so reads
 * and writes through either instance reach the same value.
 */
package app.accuweather.mapper;

import C6.m_2;

import fenvaro.weather.lib.data_imp.bean.AccuWeather_Daily;

public final class DailyForecastTemperatureDuplicateProperty
        extends m_2 {
    public static final DailyForecastTemperatureDuplicateProperty INSTANCE =
            new DailyForecastTemperatureDuplicateProperty(
                    AccuWeather_Daily.ODailyForecastsItem.class,
                    "Temperature",
                    "getTemperature()Lcoocent/weather/lib/data_imp/bean/AccuWeather_Daily"
                            + "$OTempRangeContainer;");

    public DailyForecastTemperatureDuplicateProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Assigns the container reference itself; a value that is not a container fails the cast.
     */
    @Override
    public final void f(
            Object target, Object value) {
        ((AccuWeather_Daily.ODailyForecastsItem) target).Temperature = (AccuWeather_Daily.OTempRangeContainer) value;
    }

    @Override
    public final Object get(Object target) {
        return ((AccuWeather_Daily.ODailyForecastsItem) target).Temperature;
    }
}
