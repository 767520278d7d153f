/*
 * Property object for the OTempRangeContainer Temperature field on a daily forecast item; get
 * returns the field as it is and f assigns it after a cast.
 */
package app.accuweather.mapper;

import C6.m_2;

import fenvaro.weather.lib.data_imp.bean.AccuWeather_Daily;

public final class DailyForecastTemperatureProperty
        extends m_2 {
    /**
     * The two literals join into one getter descriptor whose return type is the range container.
     */
    public static final DailyForecastTemperatureProperty INSTANCE =
            new DailyForecastTemperatureProperty(
                    AccuWeather_Daily.ODailyForecastsItem.class,
                    "Temperature",
                    "getTemperature()Lcoocent/weather/lib/data_imp/bean/AccuWeather_Daily"
                            + "$OTempRangeContainer;");

    public DailyForecastTemperatureProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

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
