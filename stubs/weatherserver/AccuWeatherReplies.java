// The weather server stand-in's AccuWeather answers: daily and hourly forecasts, city search and lookup.
package weatherserver;

import static weatherserver.WeatherServer.list;
import static weatherserver.WeatherServer.obj;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.shredzone.commons.suncalc.MoonIllumination;
import org.shredzone.commons.suncalc.MoonTimes;
import org.shredzone.commons.suncalc.SunTimes;

/**
 * Answers in the shapes of AccuWeather_Daily, a list of AccuWeather_Hourly and
 * AccuWeather_CitySearch (fenvaro.weather.lib.data_imp.bean), metric (C, km/h, mm, cm, km, m).
 */
final class AccuWeatherReplies {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.US);

    private AccuWeatherReplies() {
    }

    private static String iso(long millis, TimeZone zone) {
        return ISO.format(Instant.ofEpochMilli(millis).atZone(zone.toZoneId()));
    }

    private static String iso(ZonedDateTime time) {
        return time == null ? null : ISO.format(time);
    }

    private static Map<String, Object> metric(double value, String unit) {
        return obj("Value", WeatherModel.round1(value), "Unit", unit);
    }

    private static Map<String, Object> range(double min, double max) {
        return obj("Minimum", metric(min, "C"), "Maximum", metric(max, "C"));
    }

    private static Map<String, Object> wind(double kmh, double degrees) {
        // "Localized" and "English" carry the same English compass text, where AccuWeather
        // localizes the first to the requested language.
        return obj("Speed", metric(kmh, "km/h"), "Direction",
                obj("Degrees", degrees, "Localized", WeatherModel.compass(degrees), "English", WeatherModel.compass(degrees)));
    }

    /** The daily forecast: 10 days from the place's today, each from 07:00 to 07:00 local. */
    static Object daily(Places.Place place, long now) {
        TimeZone zone = place.timeZone();
        double lat = place.latitude;
        double lon = place.longitude;
        List<Object> forecasts = new ArrayList<>();
        Map<String, Object> headline = null;
        for (int i = 0; i < 10; i++) {
            long midnight = WeatherModel.localMidnight(now, zone, i);
            long start = WeatherModel.localTime(midnight, zone, 7);
            long evening = WeatherModel.localTime(midnight, zone, 19);
            long end = WeatherModel.localTime(WeatherModel.localMidnight(now, zone, i + 1), zone, 7);
            List<WeatherModel.Hour> dayHours = WeatherModel.hours(lat, lon, start, (int) ((evening - start) / 3_600_000L));
            List<WeatherModel.Hour> nightHours = WeatherModel.hours(lat, lon, evening, (int) ((end - evening) / 3_600_000L));
            List<WeatherModel.Hour> all = new ArrayList<>(dayHours);
            all.addAll(nightHours);

            double max = WeatherModel.max(all, h -> h.tempC);
            double min = WeatherModel.min(all, h -> h.tempC);
            double feelMax = WeatherModel.max(all, h -> h.feelsC);
            double feelMin = WeatherModel.min(all, h -> h.feelsC);
            double uvMax = WeatherModel.max(dayHours, h -> h.uv);
            double aqi = WeatherModel.max(all, h -> h.air.aqi);
            double average = (max + min) / 2;

            SunTimes sun = WeatherModel.sun(lat, lon, midnight, zone);
            MoonTimes moon = WeatherModel.moon(lat, lon, midnight, zone);
            MoonIllumination light = WeatherModel.moonLight(midnight + 12 * 3_600_000L);
            // RealFeelTemperatureShade here is only the RealFeel range with 0.4 taken off the
            // maximum per unit of the day's highest UV index, where AccuWeather computes RealFeel
            // in shade from its own model.
            forecasts.add(obj(
                    "Date", iso(start, zone),
                    "EpochDate", start / 1000,
                    "Sun", obj("Rise", iso(sun.getRise()), "EpochRise", WeatherModel.epochSeconds(sun.getRise()),
                            "Set", iso(sun.getSet()), "EpochSet", WeatherModel.epochSeconds(sun.getSet())),
                    "Moon", obj("Rise", iso(moon.getRise()), "EpochRise", WeatherModel.epochSeconds(moon.getRise()),
                            "Set", iso(moon.getSet()), "EpochSet", WeatherModel.epochSeconds(moon.getSet()),
                            "Phase", WeatherModel.phaseName(light).replace(" Moon", "").replace(" ", ""),
                            "Age", (int) Math.floor(WeatherModel.lunation(light) * 29.53)),
                    "Temperature", range(min, max),
                    "RealFeelTemperature", range(feelMin, feelMax),
                    "RealFeelTemperatureShade", range(feelMin, feelMax - uvMax * 0.4),
                    "HoursOfSun", WeatherModel.sunHours(dayHours),
                    "DegreeDaySummary", obj("Heating", metric(Math.round(Math.max(0, 18 - average)), "C"),
                            "Cooling", metric(Math.round(Math.max(0, average - 18)), "C")),
                    "AirAndPollen", list(
                            obj("Name", "AirQuality", "Value", aqi, "Category", WeatherModel.aqiCategory(aqi),
                                    "CategoryValue", WeatherModel.aqiCategoryValue(aqi)),
                            obj("Name", "UVIndex", "Value", uvMax, "Category", WeatherModel.uvText(uvMax),
                                    "CategoryValue", WeatherModel.uvCategory(uvMax))),
                    "Day", part(dayHours, true),
                    "Night", part(nightHours, false)));
            // The headline follows a fixed rule: the first of the first five days whose dominant
            // condition brings rain or snow, or else today from 07:00. AccuWeather chooses and
            // words its headline itself.
            if (headline == null && i < 5 && WeatherModel.dominant(all).precipitating()) {
                headline = headline(WeatherModel.dominant(all), start, end, zone);
            }
        }
        if (headline == null) {
            // No rain or snow in five days: the headline tells of today.
            long start = WeatherModel.localTime(WeatherModel.localMidnight(now, zone, 0), zone, 7);
            headline = headline(WeatherModel.dominant(WeatherModel.hours(lat, lon, start, 12)), start, start + 86_400_000L, zone);
        }
        return obj("Headline", headline, "DailyForecasts", forecasts);
    }

    private static Map<String, Object> headline(WeatherModel.Condition condition, long start, long end, TimeZone zone) {
        String weekday = Instant.ofEpochMilli(start).atZone(zone.toZoneId()).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US);
        boolean heavy = condition == WeatherModel.Condition.THUNDER || condition == WeatherModel.Condition.HEAVY_RAIN
                || condition == WeatherModel.Condition.HEAVY_SNOW;
        String category = condition == WeatherModel.Condition.THUNDER ? "thunderstorm"
                : condition.precipitating() ? (condition.snowy() ? "snow" : "rain") : "";
        // Severity takes only three fixed values here: 3 for thunder or heavy rain or snow, 5 for
        // other rain or snow, and 7 otherwise.
        return obj("EffectiveDate", iso(start, zone), "EffectiveEpochDate", start / 1000,
                "Severity", heavy ? 3 : condition.precipitating() ? 5 : 7,
                "Text", condition.phrase(true) + " " + weekday, "Category", category,
                "EndDate", iso(end, zone), "EndEpochDate", end / 1000);
    }

    /** The Day or Night half of a daily forecast (ODay). */
    private static Map<String, Object> part(List<WeatherModel.Hour> hours, boolean day) {
        WeatherModel.Condition condition = WeatherModel.dominant(hours);
        WeatherModel.Hour windiest = WeatherModel.windiest(hours);
        double direction = WeatherModel.meanDirection(hours);
        String phrase = condition.phrase(day);
        return obj(
                "Icon", day ? condition.accuDay : condition.accuNight,
                "IconPhrase", phrase,
                "ShortPhrase", phrase,
                "LongPhrase", phrase + "; wind " + WeatherModel.compass(direction) + " " + Math.round(windiest.windKmh) + " km/h",
                "PrecipitationProbability", WeatherModel.max(hours, h -> h.pop),
                "ThunderstormProbability", WeatherModel.max(hours, h -> h.thunderProb),
                "RainProbability", WeatherModel.max(hours, h -> h.rainProb),
                "SnowProbability", WeatherModel.max(hours, h -> h.snowProb),
                "IceProbability", WeatherModel.max(hours, h -> h.iceProb),
                "Wind", wind(windiest.windKmh, direction),
                "WindGust", wind(WeatherModel.max(hours, h -> h.gustKmh), windiest.windDeg),
                "TotalLiquid", metric(WeatherModel.sum(hours, h -> h.precipMm), "mm"),
                "Rain", metric(WeatherModel.sum(hours, h -> h.rainMm), "mm"),
                "Snow", metric(WeatherModel.sum(hours, h -> h.snowCm), "cm"),
                "Ice", metric(WeatherModel.sum(hours, h -> h.iceMm), "mm"),
                "HoursOfPrecipitation", (double) WeatherModel.count(hours, h -> h.precipMm > 0),
                "HoursOfRain", (double) WeatherModel.count(hours, h -> h.rainMm > 0),
                "HoursOfSnow", (double) WeatherModel.count(hours, h -> h.snowCm > 0),
                "HoursOfIce", (double) WeatherModel.count(hours, h -> h.iceMm > 0),
                "CloudCover", (double) Math.round(WeatherModel.mean(hours, h -> h.cloud)),
                "RelativeHumidity", obj("Minimum", WeatherModel.min(hours, h -> h.humidity), "Maximum", WeatherModel.max(hours, h -> h.humidity),
                        "Average", (double) Math.round(WeatherModel.mean(hours, h -> h.humidity))),
                "WetBulbTemperature", obj("Minimum", metric(WeatherModel.min(hours, h -> h.wetBulbC), "C"),
                        "Maximum", metric(WeatherModel.max(hours, h -> h.wetBulbC), "C"),
                        "Average", metric(WeatherModel.mean(hours, h -> h.wetBulbC), "C")));
    }

    /** The hourly forecast: 72 hours from the next full hour. */
    static Object hourly(Places.Place place, long now) {
        TimeZone zone = place.timeZone();
        long start = (Math.floorDiv(now, 3_600_000L) + 1) * 3_600_000L;
        List<Object> hours = new ArrayList<>();
        for (WeatherModel.Hour h : WeatherModel.hours(place.latitude, place.longitude, start, 72)) {
            hours.add(obj(
                    "DateTime", iso(h.millis, zone),
                    "EpochDateTime", h.millis / 1000,
                    "WeatherIcon", h.day ? h.condition.accuDay : h.condition.accuNight,
                    "IconPhrase", h.condition.phrase(h.day),
                    "IsDaylight", h.day,
                    "Temperature", metric(h.tempC, "C"),
                    "RealFeelTemperature", metric(h.feelsC, "C"),
                    "WetBulbTemperature", metric(h.wetBulbC, "C"),
                    "DewPoint", metric(h.dewC, "C"),
                    "Wind", wind(h.windKmh, h.windDeg),
                    "WindGust", wind(h.gustKmh, h.windDeg),
                    "RelativeHumidity", h.humidity,
                    "Visibility", metric(h.visibilityKm, "km"),
                    "Ceiling", metric(h.ceilingM, "m"),
                    "UVIndex", (int) h.uv,
                    "UVIndexText", WeatherModel.uvText(h.uv),
                    "PrecipitationProbability", h.pop,
                    "ThunderstormProbability", h.thunderProb,
                    "RainProbability", h.rainProb,
                    "SnowProbability", h.snowProb,
                    "IceProbability", h.iceProb,
                    "TotalLiquid", metric(h.precipMm, "mm"),
                    "Rain", metric(h.rainMm, "mm"),
                    "Snow", metric(h.snowCm, "cm"),
                    "Ice", metric(h.iceMm, "mm"),
                    "CloudCover", h.cloud));
        }
        return hours;
    }

    /** The cities matching the query ("New+York" or "New York"). */
    static Object search(String query, long now) {
        List<Object> cities = new ArrayList<>();
        for (Places.Place place : Places.search(query)) {
            cities.add(city(place, now));
        }
        return cities;
    }

    /** One city (the latlon lookup answers one). */
    static Map<String, Object> city(Places.Place place, long now) {
        TimeZone zone = place.timeZone();
        boolean summer = zone.inDaylightTime(new java.util.Date(now));
        // LocalizedName repeats EnglishName at every level, where AccuWeather answers in the
        // requested language.
        return obj(
                "Key", place.key,
                "LocalizedName", place.name,
                "EnglishName", place.name,
                "Region", obj("ID", place.regionId, "LocalizedName", place.regionName, "EnglishName", place.regionName),
                "Country", obj("ID", place.countryId, "LocalizedName", place.countryName, "EnglishName", place.countryName),
                "AdministrativeArea", obj("ID", place.adminId, "LocalizedName", place.adminName, "EnglishName", place.adminName),
                "TimeZone", obj("Code", zone.getDisplayName(summer, TimeZone.SHORT, Locale.US), "Name", place.zone,
                        "GmtOffset", zone.getOffset(now) / 3_600_000.0, "IsDaylightSaving", summer,
                        "NextOffsetChange", place.nextOffsetChange(now)),
                "GeoPosition", obj("Latitude", place.latitude, "Longitude", place.longitude));
    }
}
