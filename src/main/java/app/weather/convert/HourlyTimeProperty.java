/*
 * Property object for WwOnline_AllInOne.Hourly's time string: INSTANCE hands owner, name, getter
 * signature and flags 0 to C6.p_2, and get casts to Hourly.
 */
package app.weather.convert;

import fenvaro.weather.lib.data_imp.bean.WwOnline_AllInOne;

public final class HourlyTimeProperty extends C6.p_2 {
    public static final HourlyTimeProperty INSTANCE = new HourlyTimeProperty(WwOnline_AllInOne.Hourly.class, "time", "getTime()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((WwOnline_AllInOne.Hourly) obj).getTime();
    }

    public HourlyTimeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

}
