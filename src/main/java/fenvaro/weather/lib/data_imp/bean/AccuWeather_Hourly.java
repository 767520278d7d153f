/*
 * Data holder for one hourly forecast entry, with its own nested OMetric, ODirection and OWind
 * types. These mirror the types in AccuWeather_Daily but are separate classes, so values must be
 * copied field by field between the two.
 */
package fenvaro.weather.lib.data_imp.bean;

@SuppressWarnings("ALL")
public class AccuWeather_Hourly {
    public int UVIndex;
    public String UVIndexText;
    public String DateTime;
    public String IconPhrase;
    public String Link;
    public String MobileLink;

    public int WeatherIcon;

    public double CloudCover;
    public double IceProbability;
    public double PrecipitationProbability;
    public double RainProbability;
    public double RelativeHumidity;
    public double SnowProbability;
    public double ThunderstormProbability;

    /**
     * The time is held both as the DateTime string and as this epoch value.
     */
    public long EpochDateTime;
    public String dataLang;
    public long lastModified;

    /**
     * Reads false until assigned.
     */
    public boolean IsDaylight;

    /**
     * Wind and WindGust share OWind; speed comes as an OMetric with its unit.
     */
    public OWind Wind;
    public OWind WindGust;

    public OMetric DewPoint;
    public OMetric Ceiling;
    public OMetric Ice;
    public OMetric Rain;
    public OMetric Snow;
    public OMetric RealFeelTemperature;
    public OMetric Temperature;
    public OMetric TotalLiquid;
    public OMetric Visibility;
    public OMetric WetBulbTemperature;


    public static class OMetric{
        public String Unit;
        public double Value;
    }

    public static class ODirection{
        public double Degrees;
        public String English;
        public String Localized;
    }

    public static class OWind{
        public ODirection Direction;
        public OMetric Speed;
    }
}
