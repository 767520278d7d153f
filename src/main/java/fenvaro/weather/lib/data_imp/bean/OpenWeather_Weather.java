/*
 * One condition entry: a numeric id plus main, description and icon strings.
 */
package fenvaro.weather.lib.data_imp.bean;

@SuppressWarnings("ALL")
public class OpenWeather_Weather {
    public int id;
    public String main;
    public String description;
    public String icon;
}
