/*
 * Property object for WwOnline_AllInOne.Hourly's lang list: INSTANCE hands owner, name and getter
 * signature to C6.m_2. get calls getLang and f calls setLang, and each casts, so a non-Hourly
 * argument throws ClassCastException.
 */
package app.weather.convert;

import fenvaro.weather.lib.data_imp.bean.WwOnline_AllInOne;

import java.util.List;

public final class HourlyLangProperty extends C6.m_2 {
    public static final HourlyLangProperty INSTANCE = new HourlyLangProperty(WwOnline_AllInOne.Hourly.class, "lang", "getLang()Ljava/util/List;");
    @Override
    public final void f(Object obj, Object obj2) {
        ((WwOnline_AllInOne.Hourly) obj).setLang((List) obj2);
    }
    @Override
    public final Object get(Object obj) {
        return ((WwOnline_AllInOne.Hourly) obj).getLang();
    }

    public HourlyLangProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
