// The weather server stand-in's AccuWeather answers: daily and hourly forecasts, city search and lookup.
package weatherserver;

import static weatherserver.WeatherServer.list;
import static weatherserver.WeatherServer.obj;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Answers in the shapes of AccuWeather_Daily, a list of AccuWeather_Hourly and
 * AccuWeather_CitySearch (fenvaro.weather.lib.data_imp.bean), with AccuWeather's units (metric:
 * C, km/h, mm, cm, km, m; else F, mi/h, in, mi, ft) and UnitType numbers.
 */
final class AccuWeatherReplies {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.US);

    private AccuWeatherReplies() {
    }

    static String iso(long millis, TimeZone zone) {
        return ISO.format(Instant.ofEpochMilli(millis).atZone(ZoneId.of(zone.getID())));
    }

    private static Map<String, Object> temp(double c, boolean metric) {
        return metric ? obj("Value", WeatherModel.round1(c), "Unit", "C", "UnitType", 17)
                : obj("Value", (double) Math.round(WeatherModel.cToF(c)), "Unit", "F", "UnitType", 18);
    }

    private static Map<String, Object> speed(double kmh, boolean metric) {
        return metric ? obj("Value", WeatherModel.round1(kmh), "Unit", "km/h", "UnitType", 7)
                : obj("Value", WeatherModel.kmhToMph(kmh), "Unit", "mi/h", "UnitType", 9);
    }

    private static Map<String, Object> mm(double mm, boolean metric) {
        return metric ? obj("Value", WeatherModel.round1(mm), "Unit", "mm", "UnitType", 3)
                : obj("Value", WeatherModel.mmToIn(mm), "Unit", "in", "UnitType", 1);
    }

    private static Map<String, Object> cm(double cm, boolean metric) {
        return metric ? obj("Value", WeatherModel.round1(cm), "Unit", "cm", "UnitType", 4)
                : obj("Value", WeatherModel.mmToIn(cm * 10), "Unit", "in", "UnitType", 1);
    }

    private static Map<String, Object> direction(double degrees, String lang) {
        return obj("Degrees", degrees, "Localized", Lang.compassLocalized(degrees, lang), "English", Lang.compass(degrees));
    }

    private static Map<String, Object> range(double min, double max, double average, boolean metric) {
        return obj("Minimum", temp(min, metric), "Maximum", temp(max, metric), "Average", temp(average, metric));
    }

    /** forecasts/v1/daily: days days from the place's today, each from 07:00 to 07:00 local. */
    static Object daily(Places.Place place, long now, String lang, boolean metric, int days) {
        TimeZone zone = place.timeZone();
        double lat = place.latitude;
        double lon = place.longitude;
        List<Object> forecasts = new ArrayList<>();
        Map<String, Object> headline = null;
        for (int i = 0; i < days; i++) {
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
            double average = (max + min) / 2;
            double base = metric ? 18 : (65 - 32) * 5 / 9.0;
            double heating = Math.max(0, base - average);
            double cooling = Math.max(0, average - base);

            List<Object> airAndPollen = new ArrayList<>();
            double aqi = WeatherModel.max(all, h -> h.air.aqi);
            airAndPollen.add(obj("Name", "AirQuality", "Value", aqi, "Category", WeatherModel.aqiCategory(aqi),
                    "CategoryValue", WeatherModel.aqiCategoryValue(aqi), "Type", "Particle Pollution"));
            for (String kind : new String[]{"Grass", "Mold", "Ragweed", "Tree"}) {
                double value = WeatherModel.pollen(kind, lat, start, all);
                String category = WeatherModel.pollenCategory(kind, value);
                airAndPollen.add(obj("Name", kind, "Value", value, "Category", category, "CategoryValue", WeatherModel.categoryValue(category)));
            }
            airAndPollen.add(obj("Name", "UVIndex", "Value", uvMax, "Category", WeatherModel.uvText(uvMax),
                    "CategoryValue", WeatherModel.uvCategory(uvMax)));

            WeatherModel.Sun sun = WeatherModel.sun(lat, lon, midnight);
            long[] moon = WeatherModel.moonTimes(lat, lon, midnight);
            long noon = midnight + 12 * 3_600_000L;

            Map<String, Object> day = part(dayHours, true, lang, metric);
            Map<String, Object> night = part(nightHours, false, lang, metric);
            forecasts.add(obj(
                    "Date", iso(start, zone),
                    "EpochDate", start / 1000,
                    "Sun", obj("Rise", sun.rise > 0 ? iso(sun.rise, zone) : null, "EpochRise", sun.rise > 0 ? sun.rise / 1000 : null,
                            "Set", sun.set > 0 ? iso(sun.set, zone) : null, "EpochSet", sun.set > 0 ? sun.set / 1000 : null),
                    "Moon", obj("Rise", iso(moon[0], zone), "EpochRise", moon[0] / 1000, "Set", iso(moon[1], zone), "EpochSet", moon[1] / 1000,
                            "Phase", WeatherModel.moonPhase(noon).replace(" Moon", "").replace(" ", ""),
                            "Age", (int) Math.floor(WeatherModel.moonAge(noon))),
                    "Temperature", obj("Minimum", temp(min, metric), "Maximum", temp(max, metric)),
                    "RealFeelTemperature", obj("Minimum", temp(feelMin, metric), "Maximum", temp(feelMax, metric)),
                    "RealFeelTemperatureShade", obj("Minimum", temp(feelMin, metric), "Maximum", temp(feelMax - uvMax * 0.4, metric)),
                    "HoursOfSun", WeatherModel.sunHours(dayHours),
                    "DegreeDaySummary", obj("Heating", obj("Value", (double) Math.round(metric ? heating : heating * 9 / 5), "Unit", metric ? "C" : "F",
                                    "UnitType", metric ? 17 : 18),
                            "Cooling", obj("Value", (double) Math.round(metric ? cooling : cooling * 9 / 5), "Unit", metric ? "C" : "F",
                                    "UnitType", metric ? 17 : 18)),
                    "AirAndPollen", airAndPollen,
                    "Day", day,
                    "Night", night,
                    "Sources", list("AccuWeather")));
            if (headline == null && i < 5 && WeatherModel.dominant(all).precipitating()) {
                headline = headline(WeatherModel.dominant(all), start, end, zone, lang);
            }
        }
        if (headline == null) {
            long start = WeatherModel.localTime(WeatherModel.localMidnight(now, zone, 0), zone, 7);
            List<WeatherModel.Hour> today = WeatherModel.hours(lat, lon, start, 12);
            headline = headline(WeatherModel.dominant(today), start, start + 86_400_000L, zone, lang);
        }
        return obj("Headline", headline, "DailyForecasts", forecasts);
    }

    private static Map<String, Object> headline(WeatherModel.Condition condition, long start, long end, TimeZone zone, String lang) {
        String weekday = Instant.ofEpochMilli(start).atZone(ZoneId.of(zone.getID())).getDayOfWeek()
                .getDisplayName(TextStyle.FULL, Locale.forLanguageTag(Lang.of(lang).replace('_', '-')));
        String category;
        int severity;
        switch (condition) {
            case THUNDER:
                category = "thunderstorm";
                severity = 3;
                break;
            case HEAVY_RAIN:
            case HEAVY_SNOW:
                category = condition.snowy() ? "snow" : "rain";
                severity = 3;
                break;
            default:
                category = condition.precipitating() ? (condition.snowy() ? "snow" : "rain") : "";
                severity = condition.precipitating() ? 5 : 7;
                break;
        }
        return obj("EffectiveDate", iso(start, zone), "EffectiveEpochDate", start / 1000, "Severity", severity,
                "Text", condition.phrase(true, lang) + " " + weekday, "Category", category,
                "EndDate", iso(end, zone), "EndEpochDate", end / 1000);
    }

    /** The Day or Night half of a daily forecast (ODay). */
    private static Map<String, Object> part(List<WeatherModel.Hour> hours, boolean day, String lang, boolean metric) {
        WeatherModel.Condition condition = WeatherModel.dominant(hours);
        WeatherModel.Hour windiest = WeatherModel.windiest(hours);
        double gust = WeatherModel.max(hours, h -> h.gustKmh);
        double direction = WeatherModel.meanDirection(hours);
        String phrase = condition.phrase(day, lang);
        String windText = Lang.text("Wind", lang) + " " + Lang.compassLocalized(direction, lang) + " "
                + Math.round(metric ? windiest.windKmh : WeatherModel.kmhToMph(windiest.windKmh)) + (metric ? " km/h" : " mph");
        Map<String, Object> part = obj(
                "Icon", day ? condition.accuDay : condition.accuNight,
                "IconPhrase", phrase,
                "HasPrecipitation", condition.precipitating());
        if (condition.precipitating()) {
            double total = WeatherModel.sum(hours, h -> h.precipMm);
            part.put("PrecipitationType", condition == WeatherModel.Condition.SLEET ? "Mixed" : condition.snowy() ? "Snow" : "Rain");
            part.put("PrecipitationIntensity", total < 2.5 ? "Light" : total < 10 ? "Moderate" : "Heavy");
        }
        part.put("ShortPhrase", phrase);
        part.put("LongPhrase", phrase + "; " + windText);
        part.put("PrecipitationProbability", WeatherModel.max(hours, h -> h.pop));
        part.put("ThunderstormProbability", WeatherModel.max(hours, h -> h.thunderProb));
        part.put("RainProbability", WeatherModel.max(hours, h -> h.rainProb));
        part.put("SnowProbability", WeatherModel.max(hours, h -> h.snowProb));
        part.put("IceProbability", WeatherModel.max(hours, h -> h.iceProb));
        part.put("Wind", obj("Speed", speed(windiest.windKmh, metric), "Direction", direction(direction, lang)));
        part.put("WindGust", obj("Speed", speed(gust, metric), "Direction", direction(windiest.windDeg, lang)));
        part.put("TotalLiquid", mm(WeatherModel.sum(hours, h -> h.precipMm), metric));
        part.put("Rain", mm(WeatherModel.sum(hours, h -> h.rainMm), metric));
        part.put("Snow", cm(WeatherModel.sum(hours, h -> h.snowCm), metric));
        part.put("Ice", mm(WeatherModel.sum(hours, h -> h.iceMm), metric));
        part.put("HoursOfPrecipitation", (double) WeatherModel.count(hours, h -> h.precipMm > 0));
        part.put("HoursOfRain", (double) WeatherModel.count(hours, h -> h.rainMm > 0));
        part.put("HoursOfSnow", (double) WeatherModel.count(hours, h -> h.snowCm > 0));
        part.put("HoursOfIce", (double) WeatherModel.count(hours, h -> h.iceMm > 0));
        part.put("CloudCover", (double) Math.round(WeatherModel.mean(hours, h -> h.cloud)));
        part.put("RelativeHumidity", obj("Minimum", WeatherModel.min(hours, h -> h.humidity), "Maximum", WeatherModel.max(hours, h -> h.humidity),
                "Average", (double) Math.round(WeatherModel.mean(hours, h -> h.humidity))));
        part.put("WetBulbTemperature", range(WeatherModel.min(hours, h -> h.wetBulbC), WeatherModel.max(hours, h -> h.wetBulbC),
                WeatherModel.mean(hours, h -> h.wetBulbC), metric));
        return part;
    }

    /** forecasts/v1/hourly: count hours from the next full hour. */
    static Object hourly(Places.Place place, long now, String lang, boolean metric, int count) {
        TimeZone zone = place.timeZone();
        long start = (Math.floorDiv(now, 3_600_000L) + 1) * 3_600_000L;
        List<Object> hours = new ArrayList<>();
        for (WeatherModel.Hour h : WeatherModel.hours(place.latitude, place.longitude, start, count)) {
            hours.add(obj(
                    "DateTime", iso(h.millis, zone),
                    "EpochDateTime", h.millis / 1000,
                    "WeatherIcon", h.day ? h.condition.accuDay : h.condition.accuNight,
                    "IconPhrase", h.condition.phrase(h.day, lang),
                    "HasPrecipitation", h.precipMm > 0,
                    "IsDaylight", h.day,
                    "Temperature", temp(h.tempC, metric),
                    "RealFeelTemperature", temp(h.feelsC, metric),
                    "WetBulbTemperature", temp(h.wetBulbC, metric),
                    "DewPoint", temp(h.dewC, metric),
                    "Wind", obj("Speed", speed(h.windKmh, metric), "Direction", direction(h.windDeg, lang)),
                    "WindGust", obj("Speed", speed(h.gustKmh, metric)),
                    "RelativeHumidity", h.humidity,
                    "Visibility", metric ? obj("Value", h.visibilityKm, "Unit", "km", "UnitType", 6)
                            : obj("Value", WeatherModel.kmToMi(h.visibilityKm), "Unit", "mi", "UnitType", 2),
                    "Ceiling", metric ? obj("Value", h.ceilingM, "Unit", "m", "UnitType", 5)
                            : obj("Value", (double) Math.round(h.ceilingM * 3.28084 / 100) * 100, "Unit", "ft", "UnitType", 0),
                    "UVIndex", (int) h.uv,
                    "UVIndexText", WeatherModel.uvText(h.uv),
                    "PrecipitationProbability", h.pop,
                    "ThunderstormProbability", h.thunderProb,
                    "RainProbability", h.rainProb,
                    "SnowProbability", h.snowProb,
                    "IceProbability", h.iceProb,
                    "TotalLiquid", mm(h.precipMm, metric),
                    "Rain", mm(h.rainMm, metric),
                    "Snow", cm(h.snowCm, metric),
                    "Ice", mm(h.iceMm, metric),
                    "CloudCover", h.cloud));
        }
        return hours;
    }

    /** locations/v1/cities/search: the cities matching the query ("New+York" or "New York"). */
    static Object search(String query, long now, String lang) {
        List<Object> cities = new ArrayList<>();
        for (Places.Place place : Places.search(query)) {
            cities.add(city(place, now, lang));
        }
        return cities;
    }

    /** One city (locations/v1/cities/geoposition/search answers one). */
    static Map<String, Object> city(Places.Place place, long now, String lang) {
        Map<String, Object> city = obj(
                "Version", 1,
                "Key", place.key,
                "Type", "City",
                "Rank", place.synthetic() ? 85 : Math.max(10, 55 - (int) Math.round(Math.log10(Math.max(1, place.population)) * 5)),
                "LocalizedName", place.localizedName(lang),
                "EnglishName", place.englishName,
                "PrimaryPostalCode", "",
                "Region", obj("ID", place.regionId, "LocalizedName", place.regionName, "EnglishName", place.regionName),
                "Country", obj("ID", place.countryId, "LocalizedName", place.countryName, "EnglishName", place.countryName),
                "AdministrativeArea", obj("ID", place.adminId, "LocalizedName", place.adminName, "EnglishName", place.adminName,
                        "Level", 1, "CountryID", place.countryId),
                "TimeZone", obj("Code", place.zoneCode(now), "Name", place.zone, "GmtOffset", place.gmtOffsetHours(now),
                        "IsDaylightSaving", place.daylightSaving(now), "NextOffsetChange", place.nextOffsetChange(now)),
                "GeoPosition", obj("Latitude", place.latitude, "Longitude", place.longitude),
                "IsAlias", false,
                "SupplementalAdminAreas", list(),
                "DataSets", list("AirQualityCurrentConditions", "AirQualityForecasts", "Alerts", "DailyPollenForecast"));
        return city;
    }
}
