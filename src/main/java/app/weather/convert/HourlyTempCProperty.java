/*
 * Property object for WwOnline_AllInOne.Hourly's tempC string: INSTANCE hands owner, name, getter
 * signature and flags 0 to C6.p_2, and get casts its argument to Hourly.
 */
package app.weather.convert;

import fenvaro.weather.lib.data_imp.bean.WwOnline_AllInOne;

public final class HourlyTempCProperty extends C6.p_2 {
    public static final HourlyTempCProperty INSTANCE = new HourlyTempCProperty(WwOnline_AllInOne.Hourly.class, "tempC", "getTempC()Ljava/lang/String;", 0);
    @Override
    public final Object get(Object obj) {
        return ((WwOnline_AllInOne.Hourly) obj).getTempC();
    }

    public HourlyTempCProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
