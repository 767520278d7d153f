// The weather server stand-in's OpenWeather answers: daily and hourly forecasts.
package weatherserver;

import static weatherserver.WeatherServer.list;
import static weatherserver.WeatherServer.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.shredzone.commons.suncalc.SunTimes;

/**
 * Answers in the shapes of OpenWeather_Daily and OpenWeather_Hourly, metric (°C, m/s, mm): times
 * in epoch seconds, pop in percent (as the app's proxy hands it on and the app shows it), rain
 * and snow left out when none falls, visibility in metres.
 */
final class OpenWeatherReplies {

    private OpenWeatherReplies() {
    }

    private static Map<String, Object> weather(WeatherModel.Condition condition, boolean day) {
        return obj("id", condition.owm, "main", condition.owmMain(), "description", condition.phrase(day).toLowerCase(Locale.ROOT),
                "icon", condition.owmIcon + (day ? "d" : "n"));
    }

    /** 16 days from the place's today, dt at local noon. */
    static Object daily(WeatherServer.Located at, long now) {
        TimeZone zone = at.place.timeZone();
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            long midnight = WeatherModel.localMidnight(now, zone, i);
            List<WeatherModel.Hour> hours = WeatherModel.dayHours(at.lat, at.lon, midnight, zone);
            SunTimes sun = WeatherModel.sun(at.lat, at.lon, midnight, zone);
            Long rise = WeatherModel.epochSeconds(sun.getRise());
            Long set = WeatherModel.epochSeconds(sun.getSet());
            double rain = WeatherModel.sum(hours, h -> h.rainMm);
            double snow = WeatherModel.sum(hours, h -> h.snowCm);
            Map<String, Object> day = obj(
                    "dt", WeatherModel.localTime(midnight, zone, 12) / 1000,
                    "sunrise", rise == null ? 0 : rise,
                    "sunset", set == null ? 0 : set,
                    "temp", obj("day", at(hours, 13).tempC, "min", WeatherModel.min(hours, h -> h.tempC),
                            "max", WeatherModel.max(hours, h -> h.tempC), "night", at(hours, 23).tempC,
                            "eve", at(hours, 18).tempC, "morn", at(hours, 7).tempC),
                    "feels_like", obj("day", at(hours, 13).feelsC, "night", at(hours, 23).feelsC,
                            "eve", at(hours, 18).feelsC, "morn", at(hours, 7).feelsC),
                    "pressure", (double) Math.round(WeatherModel.mean(hours, h -> h.pressure)),
                    "humidity", (double) Math.round(WeatherModel.mean(hours, h -> h.humidity)),
                    "weather", list(weather(WeatherModel.dominant(hours), true)),
                    "speed", WeatherModel.kmhToMs(WeatherModel.windiest(hours).windKmh),
                    "deg", (int) WeatherModel.meanDirection(hours),
                    "gust", WeatherModel.kmhToMs(WeatherModel.max(hours, h -> h.gustKmh)),
                    "clouds", (double) Math.round(WeatherModel.mean(hours, h -> h.cloud)),
                    "pop", WeatherModel.max(hours, h -> h.pop));
            if (rain > 0) {
                day.put("rain", rain);
            }
            if (snow > 0) {
                day.put("snow", snow);
            }
            days.add(day);
        }
        return obj("list", days);
    }

    /** The hour of the day's list that starts at the local hour (the last one for a short day). */
    private static WeatherModel.Hour at(List<WeatherModel.Hour> hours, int hour) {
        return hours.get(Math.min(hour, hours.size() - 1));
    }

    /** 96 hours from the current hour. */
    static Object hourly(WeatherServer.Located at, long now) {
        List<Object> hours = new ArrayList<>();
        for (WeatherModel.Hour h : WeatherModel.hours(at.lat, at.lon, now, 96)) {
            // pop is passed on as the model gives it, in percent, where OpenWeather itself sends
            // pop as a fraction from 0 to 1.
            Map<String, Object> hour = obj(
                    "dt", h.millis / 1000,
                    "main", obj("temp", h.tempC, "feels_like", h.feelsC, "pressure", (double) Math.round(h.pressure),
                            "humidity", (int) h.humidity),
                    "weather", list(weather(h.condition, h.day)),
                    "clouds", obj("all", (int) h.cloud),
                    "wind", obj("speed", WeatherModel.kmhToMs(h.windKmh), "deg", (int) h.windDeg, "gust", WeatherModel.kmhToMs(h.gustKmh)),
                    "visibility", Math.min(10000.0, h.visibilityKm * 1000),
                    "pop", h.pop);
            if (h.rainMm > 0) {
                hour.put("rain", obj("1h", h.rainMm));
            }
            if (h.snowCm > 0) {
                hour.put("snow", obj("1h", h.snowCm));
            }
            hour.put("sys", obj("pod", h.day ? "d" : "n"));
            hours.add(hour);
        }
        return obj("list", hours);
    }
}
