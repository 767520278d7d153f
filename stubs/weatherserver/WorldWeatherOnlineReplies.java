// The weather server stand-in's WorldWeatherOnline answer: the all-in-one forecast.
package weatherserver;

import static weatherserver.WeatherServer.list;
import static weatherserver.WeatherServer.num;
import static weatherserver.WeatherServer.obj;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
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
 * Answers in the shape of WwOnline_AllInOne: numbers as text, metric and imperial side by side,
 * dates and hours ("0", "100", ... "2300") in the place's own time, sun and moon times as
 * "hh:mm a", the weather description in English under weatherDesc (no "lang_xx" key).
 */
final class WorldWeatherOnlineReplies {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final DateTimeFormatter LOCALTIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US);
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.US);

    private WorldWeatherOnlineReplies() {
    }

    private static String clock(ZonedDateTime time, String none) {
        return time == null ? none : CLOCK.format(time);
    }

    private static String f(double c) {
        return num(Math.round(WeatherModel.cToF(c)));
    }

    private static Map<String, Object> airQuality(WeatherModel.Air air) {
        return obj("co", num(air.co), "no2", num(air.no2), "o3", num(air.o3), "so2", num(air.so2), "pm2_5", num(air.pm25),
                "pm10", num(air.pm10), "us-epa-index", Integer.toString(air.epaIndex));
    }

    /** The fields that current_condition and hourly share. */
    private static void putReadings(Map<String, Object> map, WeatherModel.Hour h, String host) {
        map.put("weatherCode", Integer.toString(h.condition.wwo));
        // The icon link is built on the host passed in, whereas the real service links its icons
        // to images on its own servers.
        map.put("weatherIconUrl", list(obj("value", "http://" + host + "/images/wsymbols01_png_64/wsymbol_" + h.condition.wwo
                + (h.day ? "_day" : "_night") + ".png")));
        map.put("weatherDesc", list(obj("value", h.condition.phrase(h.day))));
        map.put("windspeedMiles", num(Math.round(WeatherModel.kmhToMph(h.windKmh))));
        map.put("windspeedKmph", num(Math.round(h.windKmh)));
        map.put("winddirDegree", num(h.windDeg));
        map.put("winddir16Point", WeatherModel.compass(h.windDeg));
        map.put("precipMM", num(h.precipMm));
        map.put("precipInches", num(WeatherModel.round1(WeatherModel.mmToIn(h.precipMm))));
        map.put("humidity", num(h.humidity));
        map.put("visibility", num(Math.round(h.visibilityKm)));
        map.put("visibilityMiles", num(Math.round(h.visibilityKm / 1.609344)));
        map.put("pressure", num(Math.round(h.pressure)));
        map.put("pressureInches", num(Math.round(h.pressure * 0.02953)));
        map.put("cloudcover", num(h.cloud));
        map.put("FeelsLikeC", num(Math.round(h.feelsC)));
        map.put("FeelsLikeF", f(h.feelsC));
        map.put("uvIndex", num(h.uv));
        map.put("air_quality", airQuality(h.air));
    }

    /** Current conditions, and 15 days from the place's today with an entry every hour, astronomy, air quality and alerts. */
    static Object allInOne(WeatherServer.Located at, long now, String host) {
        Places.Place place = at.place;
        TimeZone zone = place.timeZone();
        ZoneId zoneId = zone.toZoneId();

        WeatherModel.Hour current = WeatherModel.hour(at.lat, at.lon, now);
        Map<String, Object> currentCondition = obj(
                "observation_time", CLOCK.format(Instant.ofEpochMilli(now).atZone(ZoneOffset.UTC)),
                "temp_C", num(Math.round(current.tempC)),
                "temp_F", f(current.tempC));
        putReadings(currentCondition, current, host);

        List<Object> weather = new ArrayList<>();
        List<Object> alerts = new ArrayList<>();
        // The range is fixed here at 15 days of 24 hourly entries each, whereas the real service
        // sets the day count and the spacing of entries from its num_of_days and tp request
        // parameters.
        for (int i = 0; i < 15; i++) {
            long midnight = WeatherModel.localMidnight(now, zone, i);
            List<WeatherModel.Hour> all = new ArrayList<>();
            List<Object> hourly = new ArrayList<>();
            for (int hour = 0; hour < 24; hour++) {
                WeatherModel.Hour h = WeatherModel.hour(at.lat, at.lon, WeatherModel.localTime(midnight, zone, hour));
                all.add(h);
                Map<String, Object> entry = obj("time", Integer.toString(hour * 100), "tempC", num(Math.round(h.tempC)), "tempF", f(h.tempC));
                putReadings(entry, h, host);
                entry.put("HeatIndexC", num(Math.round(Math.max(h.tempC, h.feelsC))));
                entry.put("HeatIndexF", f(Math.max(h.tempC, h.feelsC)));
                entry.put("DewPointC", num(Math.round(h.dewC)));
                entry.put("DewPointF", f(h.dewC));
                entry.put("WindChillC", num(Math.round(Math.min(h.tempC, h.feelsC))));
                entry.put("WindChillF", f(Math.min(h.tempC, h.feelsC)));
                entry.put("WindGustMiles", num(Math.round(WeatherModel.kmhToMph(h.gustKmh))));
                entry.put("WindGustKmph", num(Math.round(h.gustKmh)));
                entry.put("chanceofrain", num(h.rainProb));
                entry.put("chanceofremdry", num(100 - h.pop));
                entry.put("chanceofwindy", num(Math.round(WeatherModel.clamp((h.gustKmh - 25) * 2.5, 0, 100))));
                entry.put("chanceofovercast", num(Math.round(WeatherModel.clamp((h.cloud - 40) * 1.7, 0, 100))));
                entry.put("chanceofsunshine", num(h.day ? Math.round(WeatherModel.clamp(100 - h.cloud * 1.1, 0, 100)) : 0));
                entry.put("chanceoffrost", num(Math.round(WeatherModel.clamp((2 - h.tempC) * 25, 0, 100))));
                entry.put("chanceofhightemp", num(Math.round(WeatherModel.clamp((h.tempC - 25) * 12, 0, 100))));
                entry.put("chanceoffog", num(h.condition == WeatherModel.Condition.FOG ? 80 : Math.round(WeatherModel.clamp((h.humidity - 90) * 6, 0, 60))));
                entry.put("chanceofsnow", num(h.snowProb));
                entry.put("chanceofthunder", num(h.thunderProb));
                double shortRad = WeatherModel.radiation(h);
                entry.put("shortRad", num(shortRad));
                entry.put("diffRad", num(Math.round(shortRad * (0.15 + 0.6 * h.cloud / 100))));
                hourly.add(entry);
            }
            SunTimes sun = WeatherModel.sun(at.lat, at.lon, midnight, zone);
            MoonTimes moon = WeatherModel.moon(at.lat, at.lon, midnight, zone);
            MoonIllumination light = WeatherModel.moonLight(midnight + 12 * 3_600_000L);
            double max = WeatherModel.max(all, h -> h.tempC);
            double min = WeatherModel.min(all, h -> h.tempC);
            double avg = WeatherModel.mean(all, h -> h.tempC);
            weather.add(obj(
                    "date", DATE.format(Instant.ofEpochMilli(midnight).atZone(zoneId)),
                    "astronomy", list(obj(
                            "sunrise", clock(sun.getRise(), "No sunrise"),
                            "sunset", clock(sun.getSet(), "No sunset"),
                            "moonrise", clock(moon.getRise(), "No moonrise"),
                            "moonset", clock(moon.getSet(), "No moonset"),
                            "moon_phase", WeatherModel.phaseName(light),
                            "moon_illumination", num(Math.round(light.getFraction() * 100)))),
                    "maxtempC", num(Math.round(max)),
                    "maxtempF", f(max),
                    "mintempC", num(Math.round(min)),
                    "mintempF", f(min),
                    "avgtempC", num(Math.round(avg)),
                    "avgtempF", f(avg),
                    "totalSnow_cm", num(WeatherModel.sum(all, h -> h.snowCm)),
                    "sunHour", num(WeatherModel.sunHours(all)),
                    "uvIndex", num(WeatherModel.max(all, h -> h.uv)),
                    "air_quality", airQuality(WeatherModel.meanAir(all)),
                    "hourly", hourly));
            if (i < 3) {
                addAlerts(alerts, place, all, midnight, zoneId);
            }
        }

        // This reply always carries nearest_area, time_zone, alerts and the air_quality blocks,
        // whereas the real service adds these only when the request sets includelocation,
        // showlocaltime, alerts and aqi to yes; weatherUrl is empty here, where the real one links
        // to a page for the place.
        return obj("data", obj(
                "request", list(obj("type", "LatLon", "query", String.format(Locale.US, "Lat %.2f and Lon %.2f", at.lat, at.lon))),
                "nearest_area", list(obj(
                        "areaName", list(obj("value", place.name)),
                        "country", list(obj("value", place.countryName)),
                        "region", list(obj("value", place.adminName)),
                        "latitude", String.format(Locale.US, "%.3f", place.latitude),
                        "longitude", String.format(Locale.US, "%.3f", place.longitude),
                        "population", Integer.toString(place.population),
                        "weatherUrl", list(obj("value", "")))),
                "time_zone", list(obj("localtime", LOCALTIME.format(Instant.ofEpochMilli(now).atZone(zoneId)),
                        "utcOffset", String.format(Locale.US, "%.1f", zone.getOffset(now) / 3_600_000.0), "zone", place.zone)),
                "current_condition", list(currentCondition),
                "weather", weather,
                "alerts", obj("alert", alerts)));
    }

    /** Warnings for a day's extremes: gusts, heavy rain, thunder, heavy snow, cold, heat. */
    private static void addAlerts(List<Object> alerts, Places.Place place, List<WeatherModel.Hour> hours, long midnight, ZoneId zoneId) {
        double gust = WeatherModel.max(hours, h -> h.gustKmh);
        double rain = WeatherModel.sum(hours, h -> h.rainMm);
        double snow = WeatherModel.sum(hours, h -> h.snowCm);
        double min = WeatherModel.min(hours, h -> h.tempC);
        double max = WeatherModel.max(hours, h -> h.tempC);
        String[] span = {ISO.format(Instant.ofEpochMilli(midnight).atZone(zoneId)), ISO.format(Instant.ofEpochMilli(midnight + 86_400_000L).atZone(zoneId))};
        if (gust >= 75) {
            alerts.add(alert(place, "Wind Advisory", "Moderate", span, String.format(Locale.US, "Gusts up to %d km/h are expected.", Math.round(gust)),
                    "Secure loose objects outdoors."));
        }
        if (rain >= 25) {
            alerts.add(alert(place, "Flood Watch", "Moderate", span, String.format(Locale.US, "Rainfall of %.0f mm is expected.", rain),
                    "Avoid flooded roads."));
        }
        if (WeatherModel.count(hours, h -> h.condition == WeatherModel.Condition.THUNDER) > 0) {
            alerts.add(alert(place, "Severe Thunderstorm Watch", "Severe", span, "Thunderstorms with heavy rain and gusty winds are possible.",
                    "Stay indoors during storms."));
        }
        if (snow >= 10) {
            alerts.add(alert(place, "Winter Storm Warning", "Severe", span, String.format(Locale.US, "Snowfall of %.0f cm is expected.", snow),
                    "Avoid travel if possible."));
        }
        if (min <= -20) {
            alerts.add(alert(place, "Extreme Cold Warning", "Severe", span, String.format(Locale.US, "Temperatures down to %.0f °C.", min),
                    "Dress in layers and limit time outdoors."));
        }
        if (max >= 38) {
            alerts.add(alert(place, "Excessive Heat Warning", "Severe", span, String.format(Locale.US, "Temperatures up to %.0f °C.", max),
                    "Drink plenty of water and stay in the shade."));
        }
    }

    private static Map<String, Object> alert(Places.Place place, String event, String severity, String[] span, String desc, String instruction) {
        return obj("headline", event + " for " + place.name, "msgtype", "Alert", "severity", severity, "urgency", "Expected",
                "areas", place.name, "category", "Met", "certainty", "Likely", "event", event, "note", "",
                "effective", span[0], "expires", span[1], "desc", desc, "instruction", instruction);
    }
}
