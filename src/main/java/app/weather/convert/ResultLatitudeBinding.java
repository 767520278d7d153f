/*
 * Second property object over the same latitude field as ResultLatitudeProperty, with identical
 * get and f. CitySearchConverter reports it when a result's longitude is null or does not parse.
 */
package app.weather.convert;

import fenvaro.weather.lib.data_imp.bean.WwOnline_CitySearch;

public final class ResultLatitudeBinding extends C6.m_2 {
    public static final ResultLatitudeBinding INSTANCE = new ResultLatitudeBinding(WwOnline_CitySearch._Result.class, "latitude", "getLatitude()Ljava/lang/String;");
    
    @Override
    public final void f(Object obj, Object obj2) {
        ((WwOnline_CitySearch._Result) obj).latitude = (String) obj2;
    }

    @Override
    public final Object get(Object obj) {
        return ((WwOnline_CitySearch._Result) obj).latitude;
    }

    public ResultLatitudeBinding(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

}
