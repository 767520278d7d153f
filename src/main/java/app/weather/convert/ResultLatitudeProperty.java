/*
 * Property object for a city search result's latitude string, which CitySearchConverter reports
 * when latitude is null or R7.l_2.P returns null. get reads and f assigns the public field
 * directly.
 */
package app.weather.convert;

import fenvaro.weather.lib.data_imp.bean.WwOnline_CitySearch;

public final class ResultLatitudeProperty extends C6.m_2 {
    public static final ResultLatitudeProperty INSTANCE = new ResultLatitudeProperty(WwOnline_CitySearch._Result.class, "latitude", "getLatitude()Ljava/lang/String;");

    @Override
    public final void f(Object obj, Object obj2) {
        ((WwOnline_CitySearch._Result) obj).latitude = (String) obj2;
    }

    @Override
    public final Object get(Object obj) {
        return ((WwOnline_CitySearch._Result) obj).latitude;
    }

    public ResultLatitudeProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
