/*
 * Property object for the LocalizedName field of AccuWeather_CitySearch; CitySearchConverter
 * reports its INSTANCE when LocalizedName and EnglishName are both missing.
 */
package app.accuweather.mapper;

import C6.m_2;

import fenvaro.weather.lib.data_imp.bean.AccuWeather_CitySearch;

public final class CitySearchLocalizedNameProperty extends m_2 {
    public static final CitySearchLocalizedNameProperty INSTANCE = new CitySearchLocalizedNameProperty(AccuWeather_CitySearch.class, "LocalizedName", "getLocalizedName()Ljava/lang/String;");

    public CitySearchLocalizedNameProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Writes the value, which must be a String or null, into LocalizedName without any further
     * check.
     */
    @Override
    public final void f(Object target, Object value) {
        ((AccuWeather_CitySearch) target).LocalizedName = (String) value;
    }

    @Override
    public final Object get(Object target) {
        return ((AccuWeather_CitySearch) target).LocalizedName;
    }
}
