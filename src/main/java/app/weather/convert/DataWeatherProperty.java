/*
 * Property object for WwOnline_AllInOne.Data's weather list: INSTANCE hands the owner class, name,
 * getter signature and flags 0 to C6.p_2, and get casts its argument to Data.
 */
package app.weather.convert;

import fenvaro.weather.lib.data_imp.bean.WwOnline_AllInOne;

public final class DataWeatherProperty extends C6.p_2 {
    public static final DataWeatherProperty INSTANCE = new DataWeatherProperty(WwOnline_AllInOne.Data.class, "weather", "getWeather()Ljava/util/List;", 0);

    @Override
    public final Object get(Object obj) {
        return ((WwOnline_AllInOne.Data) obj).getWeather();
    }

    public DataWeatherProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
