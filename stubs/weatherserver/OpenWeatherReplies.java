// The weather server stand-in's OpenWeather answers: daily and hourly forecasts.
package weatherserver;

import static weatherserver.WeatherServer.list;
import static weatherserver.WeatherServer.obj;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Answers in the shapes of OpenWeather_Daily and OpenWeather_Hourly, as OpenWeather's
 * forecast/daily and forecast/hourly write them: times in epoch seconds, pop as a fraction of 1,
 * rain and snow in mm (left out when none falls), visibility in metres; units "metric" (°C, m/s),
 * "imperial" (°F, mph) or "standard" (K, m/s).
 */
final class OpenWeatherReplies {

    private static final DateTimeFormatter DT_TXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US).withZone(ZoneOffset.UTC);

    private OpenWeatherReplies() {
    }

    private static double temp(double c, String units) {
        switch (units) {
            case "imperial":
                return Math.round(WeatherModel.cToF(c) * 100) / 100.0;
            case "metric":
                return WeatherModel.round1(c);
            default:
                return Math.round((c + 273.15) * 100) / 100.0;
        }
    }

    private static double speed(double kmh, String units) {
        return "imperial".equals(units) ? WeatherModel.kmhToMph(kmh) : WeatherModel.kmhToMs(kmh);
    }

    private static Map<String, Object> weather(WeatherModel.Condition condition, boolean day, String lang) {
        return obj("id", condition.owm, "main", condition.owmMain(), "description", condition.phrase(day, lang).toLowerCase(Locale.ROOT),
                "icon", condition.owmIcon + (day ? "d" : "n"));
    }

    private static Map<String, Object> city(WeatherServer.Located at, long now, String lang) {
        Places.Place place = at.place;
        long id;
        try {
            id = Long.parseLong(place.key);
        } catch (NumberFormatException e) {
            id = Math.abs((long) place.key.hashCode());
        }
        return obj("id", id, "name", place.localizedName(lang), "coord", obj("lon", at.lon, "lat", at.lat),
                "country", place.countryId, "population", place.population, "timezone", place.timeZone().getOffset(now) / 1000);
    }

    /** forecast/daily: count days from the place's today, dt at local noon. */
    static Object daily(WeatherServer.Located at, long now, String lang, String units, int count) {
        TimeZone zone = at.place.timeZone();
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            long midnight = WeatherModel.localMidnight(now, zone, i);
            List<WeatherModel.Hour> hours = WeatherModel.dayHours(at.lat, at.lon, midnight, zone);
            WeatherModel.Sun sun = WeatherModel.sun(at.lat, at.lon, midnight);
            WeatherModel.Condition condition = WeatherModel.dominant(hours);
            WeatherModel.Hour windiest = WeatherModel.windiest(hours);
            double rain = WeatherModel.sum(hours, h -> h.rainMm);
            double snow = WeatherModel.sum(hours, h -> h.snowCm);
            Map<String, Object> day = obj(
                    "dt", WeatherModel.localTime(midnight, zone, 12) / 1000,
                    "sunrise", sun.rise > 0 ? sun.rise / 1000 : 0,
                    "sunset", sun.set > 0 ? sun.set / 1000 : 0,
                    "temp", obj("day", temp(at(hours, 13).tempC, units), "min", temp(WeatherModel.min(hours, h -> h.tempC), units),
                            "max", temp(WeatherModel.max(hours, h -> h.tempC), units), "night", temp(at(hours, 23).tempC, units),
                            "eve", temp(at(hours, 18).tempC, units), "morn", temp(at(hours, 7).tempC, units)),
                    "feels_like", obj("day", temp(at(hours, 13).feelsC, units), "night", temp(at(hours, 23).feelsC, units),
                            "eve", temp(at(hours, 18).feelsC, units), "morn", temp(at(hours, 7).feelsC, units)),
                    "pressure", (double) Math.round(WeatherModel.mean(hours, h -> h.pressure)),
                    "humidity", (double) Math.round(WeatherModel.mean(hours, h -> h.humidity)),
                    "weather", list(weather(condition, true, lang)),
                    "speed", speed(windiest.windKmh, units),
                    "deg", (int) WeatherModel.meanDirection(hours),
                    "gust", speed(WeatherModel.max(hours, h -> h.gustKmh), units),
                    "clouds", (double) Math.round(WeatherModel.mean(hours, h -> h.cloud)),
                    "pop", WeatherModel.max(hours, h -> h.pop) / 100);
            if (rain > 0) {
                day.put("rain", rain);
            }
            if (snow > 0) {
                day.put("snow", snow);
            }
            days.add(day);
        }
        return obj("city", city(at, now, lang), "cod", "200", "message", 0, "cnt", count, "list", days);
    }

    /** The hour of the day's list that starts at the local hour (the last one for a short day). */
    private static WeatherModel.Hour at(List<WeatherModel.Hour> hours, int hour) {
        return hours.get(Math.min(hour, hours.size() - 1));
    }

    /** forecast/hourly: count hours from the current hour. */
    static Object hourly(WeatherServer.Located at, long now, String lang, String units, int count) {
        List<Object> hours = new ArrayList<>();
        for (WeatherModel.Hour h : WeatherModel.hours(at.lat, at.lon, now, count)) {
            Map<String, Object> hour = obj(
                    "dt", h.millis / 1000,
                    "main", obj("temp", temp(h.tempC, units), "feels_like", temp(h.feelsC, units), "temp_min", temp(h.tempC - 0.4, units),
                            "temp_max", temp(h.tempC + 0.4, units), "pressure", (double) Math.round(h.pressure),
                            "sea_level", (double) Math.round(h.pressure), "grnd_level", (double) Math.round(h.pressure - 4),
                            "humidity", (int) h.humidity, "temp_kf", 0),
                    "weather", list(weather(h.condition, h.day, lang)),
                    "clouds", obj("all", (int) h.cloud),
                    "wind", obj("speed", speed(h.windKmh, units), "deg", (int) h.windDeg, "gust", speed(h.gustKmh, units)),
                    "visibility", Math.min(10000.0, h.visibilityKm * 1000),
                    "pop", h.pop / 100);
            if (h.rainMm > 0) {
                hour.put("rain", obj("1h", h.rainMm));
            }
            if (h.snowCm > 0) {
                hour.put("snow", obj("1h", h.snowCm));
            }
            hour.put("sys", obj("pod", h.day ? "d" : "n"));
            hour.put("dt_txt", DT_TXT.format(Instant.ofEpochMilli(h.millis)));
            hours.add(hour);
        }
        return obj("cod", "200", "message", 0, "cnt", count, "list", hours, "city", city(at, now, lang));
    }
}
