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

/**
 * Answers in the shapes of WeatherBit_Daily and WeatherBit_Hourly, as Weatherbit's forecast/daily
 * and forecast/hourly write them: pop in percent, times in epoch seconds; units "M" (°C, m/s, mm,
 * km), "I" (°F, mph, in, mi) or "S" (K, m/s, mm, km).
 */
final class WeatherBitReplies {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    private static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH", Locale.US).withZone(ZoneOffset.UTC);

    private WeatherBitReplies() {
    }

    private static double temp(double c, String units) {
        switch (units) {
            case "I":
                return WeatherModel.cToF(c);
            case "S":
                return WeatherModel.round1(c + 273.15);
            default:
                return WeatherModel.round1(c);
        }
    }

    private static double speed(double kmh, String units) {
        return "I".equals(units) ? WeatherModel.kmhToMph(kmh) : WeatherModel.kmhToMs(kmh);
    }

    private static double mm(double mm, String units) {
        return "I".equals(units) ? WeatherModel.mmToIn(mm) : WeatherModel.round1(mm);
    }

    private static double km(double km, String units) {
        return "I".equals(units) ? WeatherModel.kmToMi(km) : WeatherModel.round1(km);
    }

    private static Map<String, Object> weather(WeatherModel.Condition condition, boolean day, String lang) {
        return obj("icon", condition.weatherbitIcon + (day ? "d" : "n"), "code", condition.owm, "description", condition.phrase(day, lang));
    }

    private static Map<String, Object> header(WeatherServer.Located at, String lang) {
        Places.Place place = at.place;
        return obj("city_name", place.localizedName(lang), "country_code", place.countryId, "state_code", place.adminId,
                "lat", at.lat, "lon", at.lon, "timezone", place.zone);
    }

    /** forecast/daily: count days from the place's today, ts at local midnight. */
    static Object daily(WeatherServer.Located at, long now, String lang, String units, int count) {
        TimeZone zone = at.place.timeZone();
        ZoneId zoneId = ZoneId.of(zone.getID());
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            long midnight = WeatherModel.localMidnight(now, zone, i);
            List<WeatherModel.Hour> hours = WeatherModel.dayHours(at.lat, at.lon, midnight, zone);
            List<WeatherModel.Hour> daytime = new ArrayList<>();
            for (WeatherModel.Hour h : hours) {
                if (h.day) {
                    daytime.add(h);
                }
            }
            if (daytime.isEmpty()) {
                daytime = hours;
            }
            WeatherModel.Sun sun = WeatherModel.sun(at.lat, at.lon, midnight);
            long[] moon = WeatherModel.moonTimes(at.lat, at.lon, midnight);
            long noon = midnight + 12 * 3_600_000L;
            WeatherModel.Condition condition = WeatherModel.dominant(hours);
            double direction = WeatherModel.meanDirection(hours);
            String date = DATE.format(Instant.ofEpochMilli(midnight).atZone(zoneId));
            double cloud = Math.round(WeatherModel.mean(hours, h -> h.cloud));
            Map<String, Object> day = obj(
                    "valid_date", date,
                    "datetime", date,
                    "ts", midnight / 1000,
                    "temp", temp(WeatherModel.mean(hours, h -> h.tempC), units),
                    "max_temp", temp(WeatherModel.max(hours, h -> h.tempC), units),
                    "min_temp", temp(WeatherModel.min(hours, h -> h.tempC), units),
                    "high_temp", temp(WeatherModel.max(daytime, h -> h.tempC), units),
                    "low_temp", temp(WeatherModel.min(hours, h -> h.tempC), units),
                    "app_max_temp", temp(WeatherModel.max(hours, h -> h.feelsC), units),
                    "app_min_temp", temp(WeatherModel.min(hours, h -> h.feelsC), units),
                    "rh", (double) Math.round(WeatherModel.mean(hours, h -> h.humidity)),
                    "dewpt", temp(WeatherModel.mean(hours, h -> h.dewC), units),
                    "pres", WeatherModel.round1(WeatherModel.mean(hours, h -> h.pressure) - 3),
                    "slp", WeatherModel.round1(WeatherModel.mean(hours, h -> h.pressure)),
                    "wind_spd", speed(WeatherModel.mean(hours, h -> h.windKmh), units),
                    "wind_gust_spd", speed(WeatherModel.max(hours, h -> h.gustKmh), units),
                    "wind_dir", direction,
                    "wind_cdir", Lang.compass(direction),
                    "wind_cdir_full", Lang.compassFull(direction),
                    "clouds", cloud,
                    "clouds_low", (double) Math.round(cloud * 0.6),
                    "clouds_mid", (double) Math.round(cloud * 0.8),
                    "clouds_hi", (double) Math.round(cloud * 0.4),
                    "pop", WeatherModel.max(hours, h -> h.pop),
                    "precip", mm(WeatherModel.sum(hours, h -> h.precipMm), units),
                    "snow", mm(WeatherModel.sum(hours, h -> h.snowCm) * 10, units),
                    "snow_depth", 0.0,
                    "uv", WeatherModel.max(hours, h -> h.uv),
                    "vis", km(WeatherModel.mean(hours, h -> h.visibilityKm), units),
                    "weather", weather(condition, true, lang),
                    "sunrise_ts", sun.rise > 0 ? sun.rise / 1000 : 0,
                    "sunset_ts", sun.set > 0 ? sun.set / 1000 : 0,
                    "moonrise_ts", moon[0] / 1000,
                    "moonset_ts", moon[1] / 1000,
                    "moon_phase", Math.round(WeatherModel.moonIllumination(noon) * 100) / 100.0,
                    "moon_phase_lunation", Math.round(WeatherModel.moonAge(noon) / WeatherModel.SYNODIC_MONTH * 100) / 100.0,
                    "ozone", (double) Math.round(280 + WeatherModel.mean(hours, h -> h.air.o3) / 2));
            days.add(day);
        }
        Map<String, Object> reply = header(at, lang);
        reply.put("data", days);
        return reply;
    }

    /** forecast/hourly: count hours from the current hour. */
    static Object hourly(WeatherServer.Located at, long now, String lang, String units, int count) {
        ZoneId zoneId = ZoneId.of(at.place.timeZone().getID());
        List<Object> hours = new ArrayList<>();
        for (WeatherModel.Hour h : WeatherModel.hours(at.lat, at.lon, now, count)) {
            double sin = Math.sin(Math.toRadians(Math.max(0, h.sunElevation)));
            double clear = 1 - 0.75 * Math.pow(h.cloud / 100, 2);
            double ghi = Math.round(1000 * sin * clear);
            String pod = h.day ? "d" : "n";
            hours.add(obj(
                    "timestamp_local", LOCAL.format(Instant.ofEpochMilli(h.millis).atZone(zoneId)),
                    "timestamp_utc", LOCAL.format(Instant.ofEpochMilli(h.millis).atZone(ZoneOffset.UTC)),
                    "ts", h.millis / 1000,
                    "datetime", DATETIME.format(Instant.ofEpochMilli(h.millis)),
                    "temp", temp(h.tempC, units),
                    "app_temp", temp(h.feelsC, units),
                    "rh", h.humidity,
                    "dewpt", temp(h.dewC, units),
                    "pres", WeatherModel.round1(h.pressure - 3),
                    "slp", h.pressure,
                    "wind_spd", speed(h.windKmh, units),
                    "wind_gust_spd", speed(h.gustKmh, units),
                    "wind_dir", h.windDeg,
                    "wind_cdir", Lang.compass(h.windDeg),
                    "wind_cdir_full", Lang.compassFull(h.windDeg),
                    "clouds", h.cloud,
                    "clouds_low", (double) Math.round(h.cloud * 0.6),
                    "clouds_mid", (double) Math.round(h.cloud * 0.8),
                    "clouds_hi", (double) Math.round(h.cloud * 0.4),
                    "pop", h.pop,
                    "precip", mm(h.precipMm, units),
                    "snow", mm(h.snowCm * 10, units),
                    "snow_depth", 0.0,
                    "uv", h.uv,
                    "vis", km(h.visibilityKm, units),
                    "ozone", (double) Math.round(280 + h.air.o3 / 2),
                    "ghi", ghi,
                    "dhi", (double) Math.round(ghi * (0.15 + 0.6 * h.cloud / 100)),
                    "dni", (double) Math.round(ghi * (1 - h.cloud / 100) * 0.9),
                    "solar_rad", ghi,
                    "pod", pod,
                    "weather", weather(h.condition, h.day, lang)));
        }
        Map<String, Object> reply = header(at, lang);
        reply.put("data", hours);
        return reply;
    }
}
