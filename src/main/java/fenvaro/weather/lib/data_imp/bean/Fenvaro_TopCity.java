/*
 * Flat data holder for a city: key, names and coordinates first, then administrative area,
 * country, region and time zone, each spread over separate fields instead of nested objects, plus
 * a string list and the data language.
 */
package fenvaro.weather.lib.data_imp.bean;

import java.util.List;

@SuppressWarnings("ALL")
public class Fenvaro_TopCity {
    /**
     * 城市的唯一key
     */
    public String a1_cityKey;
    /**
     * 城市名称，本地化——例如广州
     */
    public String a2_cityLocalizedName;
    /**
     * 城市名称，英文——例如guangzhou
     */
    public String a3_cityEnglishName;
    /**
     * 城市纬度
     */
    public double a4_cityLatitude;
    /**
     * 城市经度
     */
    public double a5_cityLongitude;


    public List<String> index;

    public String adminEnglishName;
    public String adminId;
    public String adminLocalizedName;

    public String countryEnglishName;
    public String countryId;
    public String countryLocalizedName;

    public String regionEnglishName;
    public String regionId;
    public String regionLocalizedName;

    /**
     * Time zone details held as separate flat fields rather than one nested object.
     */
    public double timezoneGmtOffset;
    public String timezoneCode;
    public String timezoneName;
    public String timezoneNextOffsetChange;
    public boolean timezoneIsDaylightSaving;

    public String dataLang;
}
