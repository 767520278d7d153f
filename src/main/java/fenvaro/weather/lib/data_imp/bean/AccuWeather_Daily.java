/*
 * Data holders for a daily forecast: a list of per-day items plus one headline, with dataLang and
 * lastModified kept beside them. Each day item has Day and Night blocks of the same type,
 * temperature ranges, sun and moon times, and air and pollen readings. Most measurements are
 * OMetric value-and-unit pairs. No holder has behaviour, so numbers default to zero and objects to
 * null until assigned.
 */
package fenvaro.weather.lib.data_imp.bean;

import java.util.List;

@SuppressWarnings("ALL")
public class AccuWeather_Daily {

    public List<ODailyForecastsItem> DailyForecasts;
    public OHeadline Headline;

    public String dataLang;

    /**
     * 时间
     */
    public long lastModified;

    public static class ODailyForecastsItem{
        public List<OAirAndPollenItem> AirAndPollen;
        public ODay Day;
        /**
         * Night reuses ODay, so day and night blocks carry identical fields.
         */
        public ODay Night;
        public ODegreeDaySummary DegreeDaySummary;
        /**
         * Each range holds optional Maximum, Minimum and Average; any of them may be null.
         */
        public OTempRangeContainer RealFeelTemperature;
        public OTempRangeContainer RealFeelTemperatureShade;
        public OTempRangeContainer Temperature;
        public OSun Sun;
        public OMoon Moon;

        public double HoursOfSun;

        public String Date;
        /**
         * Each day's date is kept both as a Date string and as a numeric EpochDate.
         */
        public long EpochDate;
        public String MobileLink;
        public String Link;
    }
    public static class OMoon{
        public int Age;
        public String Phase;
        public String Rise;
        public String Set;
        public long EpochRise;
        public long EpochSet;
    }
    public static class OSun{
        public String Rise;
        public String Set;
        public long EpochRise;
        public long EpochSet;
    }

    /**
     * Also reused inside ODay for WetBulbTemperature.
     */
    public static class OTempRangeContainer{
        public OMetric Maximum;
        public OMetric Minimum;
        public OMetric Average;
    }

    public static class ODegreeDaySummary{
        public OMetric Cooling;
        public OMetric Heating;
    }

    public static class ODay{
        public int Icon;
        public OWind Wind;
        public OWind WindGust;
        public OMetric Ice;
        public OMetric Rain;
        public OMetric Snow;
        public OMetric TotalLiquid;
        /**
         * Humidity holds its average, minimum and maximum as bare doubles, not as OMetric pairs.
         */
        public Humidity RelativeHumidity;
        public OTempRangeContainer WetBulbTemperature;
        public double CloudCover;

        public double HoursOfIce;
        public double HoursOfRain;
        public double HoursOfSnow;
        public double HoursOfPrecipitation;

        public double IceProbability;
        public double RainProbability;
        public double SnowProbability;
        public double PrecipitationProbability;
        public double ThunderstormProbability;

        public String IconPhrase;
        public String ShortPhrase;
        public String LongPhrase;
    }
    /**
     * Keeps each value with its unit string, so a value is only meaningful together with Unit.
     */
    public static class OMetric{
        public double Value;
        public String Unit;
    }

    /**
     * Used for both Wind and WindGust; Direction carries degrees plus localized and English
     * labels.
     */
    public static class OWind{
        public ODirection Direction;
        public OMetric Speed;
    }

    public static class Humidity{
        public double Average;
        public double Minimum;
        public double Maximum;
    }

    public static class ODirection{
        public double Degrees;
        public String Localized;
        public String English;
    }

    /**
     * The headline has its start and end both as strings and as epoch longs, plus a severity
     * number, category and text.
     */
    public static class OHeadline{
        public String EffectiveDate;
        public long EffectiveEpochDate;
        public int Severity;
        public String Category;
        public String EndDate;
        public long EndEpochDate;
        public String Text;

        public String MobileLink;
        public String Link;
    }

    /**
     * One air or pollen reading: name and category strings with a numeric value and a category
     * value.
     */
    public static class OAirAndPollenItem{
        public String Name;
        public String Category;
        public double Value;
        public int CategoryValue;
    }
}
