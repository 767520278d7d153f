// The weather server stand-in's Weatherbit answers: daily and hourly forecasts.
package weatherserver;

import static weatherserver.WeatherServer.obj;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.shredzone.commons.suncalc.MoonIllumination;
import org.shredzone.commons.suncalc.MoonTimes;
import org.shredzone.commons.suncalc.SunTimes;

/**
 * Answers in the shapes of WeatherBit_Daily and WeatherBit_Hourly, metric (°C, m/s, mm, km): pop in
 * percent, times in epoch seconds.
 */
final class WeatherBitReplies {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    private static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH", Locale.US).withZone(ZoneOffset.UTC);

    private WeatherBitReplies() {
    }

    private static Map<String, Object> weather(WeatherModel.Condition condition, boolean day) {
        return obj("icon", condition.weatherbitIcon + (day ? "d" : "n"), "code", condition.owm, "description", condition.phrase(day));
    }

    /** The reply's location header, with the list of days or hours as data. */
    private static Map<String, Object> reply(WeatherServer.Located at, List<Object> data) {
        Places.Place place = at.place;
        return obj("city_name", place.name, "country_code", place.countryId, "state_code", place.adminId,
                "lat", at.lat, "lon", at.lon, "timezone", place.zone, "data", data);
    }

    /** The fields that a day and an hour share, from the wind direction, cloud cover and wind speed. */
    private static void putCommon(Map<String, Object> map, double direction, double cloud, double windKmh) {
        map.put("wind_spd", WeatherModel.kmhToMs(windKmh));
        map.put("wind_dir", direction);
        map.put("wind_cdir", WeatherModel.compass(direction));
        map.put("wind_cdir_full", WeatherModel.compassFull(direction));
        map.put("clouds", cloud);
        // The three cloud layers are fixed shares of total cover (60, 80 and 40 percent), and
        // snow_depth is always 0, where Weatherbit reports each from its data.
        map.put("clouds_low", (double) Math.round(cloud * 0.6));
        map.put("clouds_mid", (double) Math.round(cloud * 0.8));
        map.put("clouds_hi", (double) Math.round(cloud * 0.4));
        map.put("snow_depth", 0.0);
    }

    /** 16 days from the place's today, ts at local midnight. */
    static Object daily(WeatherServer.Located at, long now) {
        TimeZone zone = at.place.timeZone();
        ZoneId zoneId = zone.toZoneId();
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            long midnight = WeatherModel.localMidnight(now, zone, i);
            List<WeatherModel.Hour> hours = WeatherModel.dayHours(at.lat, at.lon, midnight, zone);
            SunTimes sun = WeatherModel.sun(at.lat, at.lon, midnight, zone);
            MoonTimes moon = WeatherModel.moon(at.lat, at.lon, midnight, zone);
            MoonIllumination light = WeatherModel.moonLight(midnight + 12 * 3_600_000L);
            // pres is the sea-level value less a fixed 3 hPa, where Weatherbit gives a surface
            // pressure for the place's elevation.
            Map<String, Object> day = obj(
                    "valid_date", DATE.format(Instant.ofEpochMilli(midnight).atZone(zoneId)),
                    "ts", midnight / 1000,
                    "temp", WeatherModel.round1(WeatherModel.mean(hours, h -> h.tempC)),
                    "max_temp", WeatherModel.max(hours, h -> h.tempC),
                    "min_temp", WeatherModel.min(hours, h -> h.tempC),
                    "app_max_temp", WeatherModel.max(hours, h -> h.feelsC),
                    "app_min_temp", WeatherModel.min(hours, h -> h.feelsC),
                    "rh", (double) Math.round(WeatherModel.mean(hours, h -> h.humidity)),
                    "dewpt", WeatherModel.round1(WeatherModel.mean(hours, h -> h.dewC)),
                    "pres", WeatherModel.round1(WeatherModel.mean(hours, h -> h.pressure) - 3),
                    "slp", WeatherModel.round1(WeatherModel.mean(hours, h -> h.pressure)),
                    "wind_gust_spd", WeatherModel.kmhToMs(WeatherModel.max(hours, h -> h.gustKmh)),
                    "pop", WeatherModel.max(hours, h -> h.pop),
                    "precip", WeatherModel.sum(hours, h -> h.precipMm),
                    "snow", WeatherModel.round1(WeatherModel.sum(hours, h -> h.snowCm) * 10),
                    "uv", WeatherModel.max(hours, h -> h.uv),
                    "vis", WeatherModel.round1(WeatherModel.mean(hours, h -> h.visibilityKm)),
                    "weather", weather(WeatherModel.dominant(hours), true),
                    "sunrise_ts", sun.getRise() == null ? 0 : sun.getRise().toEpochSecond(),
                    "sunset_ts", sun.getSet() == null ? 0 : sun.getSet().toEpochSecond(),
                    "moonrise_ts", moon.getRise() == null ? 0 : moon.getRise().toEpochSecond(),
                    "moonset_ts", moon.getSet() == null ? 0 : moon.getSet().toEpochSecond(),
                    "moon_phase", Math.round(light.getFraction() * 100) / 100.0,
                    "moon_phase_lunation", Math.round(WeatherModel.lunation(light) * 100) / 100.0);
            putCommon(day, WeatherModel.meanDirection(hours), Math.round(WeatherModel.mean(hours, h -> h.cloud)),
                    WeatherModel.mean(hours, h -> h.windKmh));
            days.add(day);
        }
        return reply(at, days);
    }

    /** 120 hours from the current hour. */
    static Object hourly(WeatherServer.Located at, long now) {
        ZoneId zoneId = at.place.timeZone().toZoneId();
        List<Object> hours = new ArrayList<>();
        for (WeatherModel.Hour h : WeatherModel.hours(at.lat, at.lon, now, 120)) {
            double ghi = WeatherModel.radiation(h);
            // ozone is 280 plus half the model's o3, and dhi and dni are fixed splits of solar_rad
            // by cloud cover, where Weatherbit reports each as a value of its own.
            Map<String, Object> hour = obj(
                    "timestamp_local", LOCAL.format(Instant.ofEpochMilli(h.millis).atZone(zoneId)),
                    "timestamp_utc", LOCAL.format(Instant.ofEpochMilli(h.millis).atZone(ZoneOffset.UTC)),
                    "ts", h.millis / 1000,
                    "datetime", DATETIME.format(Instant.ofEpochMilli(h.millis)),
                    "temp", h.tempC,
                    "app_temp", h.feelsC,
                    "rh", h.humidity,
                    "dewpt", h.dewC,
                    "pres", WeatherModel.round1(h.pressure - 3),
                    "slp", h.pressure,
                    "wind_gust_spd", WeatherModel.kmhToMs(h.gustKmh),
                    "pop", h.pop,
                    "precip", h.precipMm,
                    "snow", WeatherModel.round1(h.snowCm * 10),
                    "uv", h.uv,
                    "vis", h.visibilityKm,
                    "ozone", (double) Math.round(280 + h.air.o3 / 2),
                    "solar_rad", ghi,
                    "dhi", (double) Math.round(ghi * (0.15 + 0.6 * h.cloud / 100)),
                    "dni", (double) Math.round(ghi * (1 - h.cloud / 100) * 0.9),
                    "pod", h.day ? "d" : "n",
                    "weather", weather(h.condition, h.day));
            putCommon(hour, h.windDeg, h.cloud, h.windKmh);
            hours.add(hour);
        }
        return reply(at, hours);
    }
}
