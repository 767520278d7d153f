/*
 * Property object for the primitive Latitude of a city search geo position; CitySearchConverter
 * reports its INSTANCE when the GeoPosition object itself is null.
 */
package app.accuweather.mapper;

import C6.m_2;

import fenvaro.weather.lib.data_imp.bean.AccuWeather_CitySearch;

public final class GeoPositionLatitudeProperty extends m_2 {
    public static final GeoPositionLatitudeProperty INSTANCE = new GeoPositionLatitudeProperty(AccuWeather_CitySearch.OGeoPosition.class, "Latitude", "getLatitude()D");

    public GeoPositionLatitudeProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    /**
     * Accepts any Number, so an Integer 45 is stored as 45.0; null throws NullPointerException
     * when it is unboxed.
     */
    @Override
    public final void f(Object target, Object value) {
        ((AccuWeather_CitySearch.OGeoPosition) target).Latitude = ((Number) value).doubleValue();
    }

    @Override
    public final Object get(Object target) {
        return Double.valueOf(((AccuWeather_CitySearch.OGeoPosition) target).Latitude);
    }
}
