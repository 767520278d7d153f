/*
 * Property object for the DailyForecasts list of AccuWeather_Daily; get returns the list field
 * itself and f replaces it.
 */
package app.accuweather.mapper;

import C6.m_2;

import fenvaro.weather.lib.data_imp.bean.AccuWeather_Daily;

import java.util.List;

public final class DailyForecastsProperty extends m_2 {
    public static final DailyForecastsProperty INSTANCE = new DailyForecastsProperty(AccuWeather_Daily.class, "DailyForecasts", "getDailyForecasts()Ljava/util/List;");

    public DailyForecastsProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * The cast is to raw List, so element types go unchecked; a non-List value throws
     * ClassCastException.
     */
    @Override
    public final void f(Object target, Object value) {
        ((AccuWeather_Daily) target).DailyForecasts = (List) value;
    }

    @Override
    public final Object get(Object target) {
        return ((AccuWeather_Daily) target).DailyForecasts;
    }
}
