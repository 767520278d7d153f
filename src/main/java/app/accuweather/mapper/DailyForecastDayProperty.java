/*
 * Property object for the Day field of a daily forecast item; get and f read and write that public
 * field directly, cast to and from ODay.
 */
package app.accuweather.mapper;

import C6.m_2;

import fenvaro.weather.lib.data_imp.bean.AccuWeather_Daily;

public final class DailyForecastDayProperty extends m_2 {
    /**
     * The descriptor string records a getter returning ODay, the same type the Night property
     * uses.
     */
    public static final DailyForecastDayProperty INSTANCE = new DailyForecastDayProperty(AccuWeather_Daily.ODailyForecastsItem.class, "Day", "getDay()Lcoocent/weather/lib/data_imp/bean/AccuWeather_Daily$ODay;");

    public DailyForecastDayProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public final void f(Object target, Object value) {
        ((AccuWeather_Daily.ODailyForecastsItem) target).Day = (AccuWeather_Daily.ODay) value;
    }

    @Override
    public final Object get(Object target) {
        return ((AccuWeather_Daily.ODailyForecastsItem) target).Day;
    }
}
