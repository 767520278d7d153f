/*
 * Wraps a single string under value; WwOnline_CitySearch uses lists of these for names.
 */
package fenvaro.weather.lib.data_imp.bean;

@SuppressWarnings("ALL")
public class WwOnline_ValueWrapper {
    public String value;
}
