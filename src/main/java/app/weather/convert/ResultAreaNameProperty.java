/*
 * Property object for the areaName list of a city search result, which CitySearchConverter reports
 * when that list or its first value is missing. get reads and f assigns the public field directly,
 * both casting to WwOnline_CitySearch._Result.
 */
package app.weather.convert;

import fenvaro.weather.lib.data_imp.bean.WwOnline_CitySearch;

import java.util.List;

public final class ResultAreaNameProperty extends C6.m_2 {
    public static final ResultAreaNameProperty INSTANCE = new ResultAreaNameProperty(WwOnline_CitySearch._Result.class, "areaName", "getAreaName()Ljava/util/List;");

    @Override
    public final void f(Object obj, Object obj2) {
        ((WwOnline_CitySearch._Result) obj).areaName = (List) obj2;
    }

    @Override
    public final Object get(Object obj) {
        return ((WwOnline_CitySearch._Result) obj).areaName;
    }

    public ResultAreaNameProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
