/*
 * Property object for the Night field of a daily forecast item, typed as ODay like Day; get and f
 * access the public field directly.
 */
package app.accuweather.mapper;

import C6.m_2;

import fenvaro.weather.lib.data_imp.bean.AccuWeather_Daily;

public final class DailyForecastNightProperty extends m_2 {
    public static final DailyForecastNightProperty INSTANCE = new DailyForecastNightProperty(AccuWeather_Daily.ODailyForecastsItem.class, "Night", "getNight()Lcoocent/weather/lib/data_imp/bean/AccuWeather_Daily$ODay;");

    public DailyForecastNightProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Any value that is not an ODay or null fails the cast with ClassCastException before the
     * field is touched.
     */
    @Override
    public final void f(Object target, Object value) {
        ((AccuWeather_Daily.ODailyForecastsItem) target).Night = (AccuWeather_Daily.ODay) value;
    }

    @Override
    public final Object get(Object target) {
        return ((AccuWeather_Daily.ODailyForecastsItem) target).Night;
    }
}
