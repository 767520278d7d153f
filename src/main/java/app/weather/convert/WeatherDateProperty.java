/*
 * Property object for WwOnline_AllInOne.Weather's date string: INSTANCE hands owner, name, getter
 * signature and flags 0 to C6.p_2, and get casts its argument to Weather.
 */
package app.weather.convert;

import fenvaro.weather.lib.data_imp.bean.WwOnline_AllInOne;

public final class WeatherDateProperty extends C6.p_2 {

    public static final WeatherDateProperty INSTANCE = new WeatherDateProperty(WwOnline_AllInOne.Weather.class, "date", "getDate()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((WwOnline_AllInOne.Weather) obj).getDate();
    }

    public WeatherDateProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

}
