/*
 * Property object for the result list inside a city search's search_api section, which
 * CitySearchConverter reports when search_api or result is null. get reads and f assigns the field
 * directly.
 */
package app.weather.convert;

import fenvaro.weather.lib.data_imp.bean.WwOnline_CitySearch;

import java.util.List;

public final class SearchResultProperty extends C6.m_2 {
    public static final SearchResultProperty INSTANCE = new SearchResultProperty(WwOnline_CitySearch._SearchResult.class, "result", "getResult()Ljava/util/List;");
    @Override
    public final void f(Object obj, Object obj2) {
        ((WwOnline_CitySearch._SearchResult) obj).result = (List) obj2;
    }
    @Override
    public final Object get(Object obj) {
        return ((WwOnline_CitySearch._SearchResult) obj).result;
    }

    public SearchResultProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
