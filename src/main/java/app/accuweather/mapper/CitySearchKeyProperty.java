/*
 * Property object for the Key field of AccuWeather_CitySearch; CitySearchConverter reports its
 * shared INSTANCE when a search result has no key.
 */
package app.accuweather.mapper;

import C6.m_2;

import fenvaro.weather.lib.data_imp.bean.AccuWeather_CitySearch;

public final class CitySearchKeyProperty extends m_2 {
    public static final CitySearchKeyProperty INSTANCE = new CitySearchKeyProperty(AccuWeather_CitySearch.class, "Key", "getKey()Ljava/lang/String;");

    public CitySearchKeyProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Stores a String, or null, straight into Key; any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public final void f(Object target, Object value) {
        ((AccuWeather_CitySearch) target).Key = (String) value;
    }

    @Override
    public final Object get(Object target) {
        return ((AccuWeather_CitySearch) target).Key;
    }
}
