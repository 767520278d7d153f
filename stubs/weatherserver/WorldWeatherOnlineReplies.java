// The weather server stand-in's WorldWeatherOnline answers: the all-in-one forecast and the location search.
package weatherserver;

import static weatherserver.WeatherServer.list;
import static weatherserver.WeatherServer.num;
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
 * Answers in the shapes of WwOnline_AllInOne and WwOnline_CitySearch: numbers as text, metric and
 * imperial side by side, dates and hours ("0", "100", ... "2300") in the place's own time, sunrise
 * and sunset as "hh:mm a", the weather description in English under weatherDesc and, for a
 * language the table translates, under "lang_xx" (BaseLangValue's keys).
 */
final class WorldWeatherOnlineReplies {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final DateTimeFormatter LOCALTIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US);
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.US);

    private WorldWeatherOnlineReplies() {
    }

    /** The key BaseLangValue reads the description from for the language, or null for none. */
    private static String langKey(String lang) {
        String language = Lang.of(lang);
        if ("en".equals(language) || !Lang.translated(language)) {
            return null;
        }
        return "lang_" + language;
    }

    private static String offsetText(TimeZone zone, long millis) {
        return String.format(Locale.US, "%.1f", zone.getOffset(millis) / 3_600_000.0);
    }

    private static Map<String, Object> airQuality(WeatherModel.Air air) {
        int defra = (int) Math.min(10, Math.max(1, Math.ceil(air.pm25 / 7)));
        return obj("co", num(air.co), "no2", num(air.no2), "o3", num(air.o3), "so2", num(air.so2), "pm2_5", num(air.pm25),
                "pm10", num(air.pm10), "us-epa-index", Integer.toString(air.epaIndex), "gb-defra-index", Integer.toString(defra));
    }

    /** The fields that current_condition and hourly share. */
    private static void putReadings(Map<String, Object> map, WeatherModel.Hour h, String lang, String host, boolean withAir) {
        map.put("weatherCode", Integer.toString(h.condition.wwo));
        map.put("weatherIconUrl", list(obj("value", "http://" + host + "/images/wsymbols01_png_64/wsymbol_" + h.condition.wwo
                + (h.day ? "_day" : "_night") + ".png")));
        map.put("weatherDesc", list(obj("value", h.condition.phrase(h.day, "en"))));
        String key = langKey(lang);
        if (key != null) {
            map.put(key, list(obj("value", h.condition.phrase(h.day, lang))));
        }
        map.put("windspeedMiles", num(Math.round(WeatherModel.kmhToMph(h.windKmh))));
        map.put("windspeedKmph", num(Math.round(h.windKmh)));
        map.put("winddirDegree", num(h.windDeg));
        map.put("winddir16Point", Lang.compass(h.windDeg));
        map.put("precipMM", num(h.precipMm));
        map.put("precipInches", num(WeatherModel.round1(WeatherModel.mmToIn(h.precipMm))));
        map.put("humidity", num(h.humidity));
        map.put("visibility", num(Math.round(h.visibilityKm)));
        map.put("visibilityMiles", num(Math.round(WeatherModel.kmToMi(h.visibilityKm))));
        map.put("pressure", num(Math.round(h.pressure)));
        map.put("pressureInches", num(Math.round(WeatherModel.hpaToInHg(h.pressure))));
        map.put("cloudcover", num(h.cloud));
        map.put("FeelsLikeC", num(Math.round(h.feelsC)));
        map.put("FeelsLikeF", num(Math.round(WeatherModel.cToF(h.feelsC))));
        map.put("uvIndex", num(h.uv));
        if (withAir) {
            map.put("air_quality", airQuality(h.air));
        }
    }

    /**
     * weather.ashx: current conditions, days days of forecast from the place's today with an entry
     * every tp hours, astronomy, air quality when aqi, alerts when asked.
     */
    static Object allInOne(WeatherServer.Located at, long now, String lang, int days, int tp, boolean aqi, boolean alerts, String host) {
        Places.Place place = at.place;
        TimeZone zone = place.timeZone();
        ZoneId zoneId = ZoneId.of(zone.getID());

        WeatherModel.Hour current = WeatherModel.hour(at.lat, at.lon, now);
        Map<String, Object> currentCondition = obj(
                "observation_time", CLOCK.format(Instant.ofEpochMilli(now).atZone(ZoneOffset.UTC)),
                "temp_C", num(Math.round(current.tempC)),
                "temp_F", num(Math.round(WeatherModel.cToF(current.tempC))));
        putReadings(currentCondition, current, lang, host, aqi);

        List<Object> weather = new ArrayList<>();
        List<Object> alertList = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            long midnight = WeatherModel.localMidnight(now, zone, i);
            String date = DATE.format(Instant.ofEpochMilli(midnight).atZone(zoneId));
            List<WeatherModel.Hour> all = new ArrayList<>();
            for (int hour = 0; hour < 24; hour++) {
                all.add(WeatherModel.hour(at.lat, at.lon, WeatherModel.localTime(midnight, zone, hour)));
            }
            WeatherModel.Sun sun = WeatherModel.sun(at.lat, at.lon, midnight);
            long[] moon = WeatherModel.moonTimes(at.lat, at.lon, midnight);
            long noon = midnight + 12 * 3_600_000L;
            String sunrise = sun.rise > 0 ? CLOCK.format(Instant.ofEpochMilli(sun.rise).atZone(zoneId)) : sun.rise == 0 ? "No sunrise" : "No sunset";
            String sunset = sun.set > 0 ? CLOCK.format(Instant.ofEpochMilli(sun.set).atZone(zoneId)) : sun.set == 0 ? "No sunset" : "No sunrise";
            double max = WeatherModel.max(all, h -> h.tempC);
            double min = WeatherModel.min(all, h -> h.tempC);
            double avg = WeatherModel.mean(all, h -> h.tempC);

            List<Object> hourly = new ArrayList<>();
            for (int hour = 0; hour < 24; hour += tp) {
                List<WeatherModel.Hour> span = all.subList(hour, hour + tp);
                WeatherModel.Hour h = all.get(hour);
                Map<String, Object> entry = obj(
                        "time", Integer.toString(hour * 100),
                        "tempC", num(Math.round(h.tempC)),
                        "tempF", num(Math.round(WeatherModel.cToF(h.tempC))));
                putReadings(entry, h, lang, host, aqi);
                entry.put("precipMM", num(WeatherModel.sum(span, x -> x.precipMm)));
                entry.put("precipInches", num(WeatherModel.round1(WeatherModel.mmToIn(WeatherModel.sum(span, x -> x.precipMm)))));
                entry.put("HeatIndexC", num(Math.round(Math.max(h.tempC, h.feelsC))));
                entry.put("HeatIndexF", num(Math.round(WeatherModel.cToF(Math.max(h.tempC, h.feelsC)))));
                entry.put("DewPointC", num(Math.round(h.dewC)));
                entry.put("DewPointF", num(Math.round(WeatherModel.cToF(h.dewC))));
                entry.put("WindChillC", num(Math.round(Math.min(h.tempC, h.feelsC))));
                entry.put("WindChillF", num(Math.round(WeatherModel.cToF(Math.min(h.tempC, h.feelsC)))));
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
                double sin = Math.sin(Math.toRadians(Math.max(0, h.sunElevation)));
                double shortRad = Math.round(1000 * sin * (1 - 0.75 * Math.pow(h.cloud / 100, 2)));
                entry.put("shortRad", num(shortRad));
                entry.put("diffRad", num(Math.round(shortRad * (0.15 + 0.6 * h.cloud / 100))));
                hourly.add(entry);
            }

            Map<String, Object> day = obj(
                    "date", date,
                    "astronomy", list(obj(
                            "sunrise", sunrise,
                            "sunset", sunset,
                            "moonrise", CLOCK.format(Instant.ofEpochMilli(moon[0]).atZone(zoneId)),
                            "moonset", CLOCK.format(Instant.ofEpochMilli(moon[1]).atZone(zoneId)),
                            "moon_phase", WeatherModel.moonPhase(noon),
                            "moon_illumination", num(Math.round(WeatherModel.moonIllumination(noon) * 100)))),
                    "maxtempC", num(Math.round(max)),
                    "maxtempF", num(Math.round(WeatherModel.cToF(max))),
                    "mintempC", num(Math.round(min)),
                    "mintempF", num(Math.round(WeatherModel.cToF(min))),
                    "avgtempC", num(Math.round(avg)),
                    "avgtempF", num(Math.round(WeatherModel.cToF(avg))),
                    "totalSnow_cm", num(WeatherModel.sum(all, h -> h.snowCm)),
                    "sunHour", num(WeatherModel.sunHours(all)),
                    "uvIndex", num(WeatherModel.max(all, h -> h.uv)));
            if (aqi) {
                day.put("air_quality", airQuality(WeatherModel.meanAir(all)));
            }
            day.put("hourly", hourly);
            weather.add(day);
            if (alerts && i < 3) {
                addAlerts(alertList, place, all, midnight, zoneId);
            }
        }

        Map<String, Object> data = obj(
                "request", list(obj("type", "LatLon", "query", String.format(Locale.US, "Lat %.2f and Lon %.2f", at.lat, at.lon))),
                "nearest_area", list(area(place)),
                "time_zone", list(obj("localtime", LOCALTIME.format(Instant.ofEpochMilli(now).atZone(zoneId)),
                        "utcOffset", offsetText(zone, now), "zone", place.zone)),
                "current_condition", list(currentCondition),
                "weather", weather);
        if (alerts) {
            data.put("alerts", obj("alert", alertList));
        }
        return obj("data", data);
    }

    /** Warnings for a day's extremes: gusts, heavy rain, thunder, heavy snow, cold, heat. */
    private static void addAlerts(List<Object> alerts, Places.Place place, List<WeatherModel.Hour> hours, long midnight, ZoneId zoneId) {
        double gust = WeatherModel.max(hours, h -> h.gustKmh);
        double rain = WeatherModel.sum(hours, h -> h.rainMm);
        double snow = WeatherModel.sum(hours, h -> h.snowCm);
        double min = WeatherModel.min(hours, h -> h.tempC);
        double max = WeatherModel.max(hours, h -> h.tempC);
        boolean thunder = WeatherModel.count(hours, h -> h.condition == WeatherModel.Condition.THUNDER) > 0;
        String effective = ISO.format(Instant.ofEpochMilli(midnight).atZone(zoneId));
        String expires = ISO.format(Instant.ofEpochMilli(midnight + 86_400_000L).atZone(zoneId));
        if (gust >= 75) {
            alerts.add(alert(place, "Wind Advisory", "Moderate", effective, expires,
                    String.format(Locale.US, "Gusts up to %d km/h are expected.", Math.round(gust)), "Secure loose objects outdoors."));
        }
        if (rain >= 25) {
            alerts.add(alert(place, "Flood Watch", "Moderate", effective, expires,
                    String.format(Locale.US, "Rainfall of %.0f mm is expected.", rain), "Avoid flooded roads."));
        }
        if (thunder) {
            alerts.add(alert(place, "Severe Thunderstorm Watch", "Severe", effective, expires,
                    "Thunderstorms with heavy rain and gusty winds are possible.", "Stay indoors during storms."));
        }
        if (snow >= 10) {
            alerts.add(alert(place, "Winter Storm Warning", "Severe", effective, expires,
                    String.format(Locale.US, "Snowfall of %.0f cm is expected.", snow), "Avoid travel if possible."));
        }
        if (min <= -20) {
            alerts.add(alert(place, "Extreme Cold Warning", "Severe", effective, expires,
                    String.format(Locale.US, "Temperatures down to %.0f °C.", min), "Dress in layers and limit time outdoors."));
        }
        if (max >= 38) {
            alerts.add(alert(place, "Excessive Heat Warning", "Severe", effective, expires,
                    String.format(Locale.US, "Temperatures up to %.0f °C.", max), "Drink plenty of water and stay in the shade."));
        }
    }

    private static Map<String, Object> alert(Places.Place place, String event, String severity, String effective, String expires,
                                             String desc, String instruction) {
        return obj("headline", event + " for " + place.englishName, "msgtype", "Alert", "severity", severity, "urgency", "Expected",
                "areas", place.englishName, "category", "Met", "certainty", "Likely", "event", event, "note", "",
                "effective", effective, "expires", expires, "desc", desc, "instruction", instruction);
    }

    private static Map<String, Object> area(Places.Place place) {
        return obj(
                "areaName", list(obj("value", place.englishName)),
                "country", list(obj("value", place.countryName)),
                "region", list(obj("value", place.adminName)),
                "latitude", String.format(Locale.US, "%.3f", place.latitude),
                "longitude", String.format(Locale.US, "%.3f", place.longitude),
                "population", Integer.toString(place.population),
                "weatherUrl", list(obj("value", "")));
    }

    /**
     * search.ashx: by name, the matching cities; by coordinates ("51.5,-0.12"), the place there and
     * then the table's cities within 300 km, nearest first. At most max results; none gives
     * WorldWeatherOnline's error shape.
     */
    static Object search(String query, long now, int max) {
        List<Places.Place> found = new ArrayList<>();
        double[] latlon = WeatherServer.parseLatLon(query);
        if (latlon != null) {
            Places.Place here = Places.at(latlon[0], latlon[1]);
            found.add(here);
            for (Places.Place city : Places.nearest(latlon[0], latlon[1])) {
                if (city != here && Places.distanceKm(latlon[0], latlon[1], city.latitude, city.longitude) <= 300) {
                    found.add(city);
                }
            }
        } else {
            found.addAll(Places.search(query));
        }
        if (found.isEmpty()) {
            return obj("data", obj("error", list(obj("msg", "Unable to find any matching weather location to the query submitted!"))));
        }
        List<Object> results = new ArrayList<>();
        for (Places.Place place : found.subList(0, Math.min(max, found.size()))) {
            Map<String, Object> result = area(place);
            String offset = offsetText(place.timeZone(), now);
            result.put("timezone", obj("offset", offset, "utcOffset", offset, "zone", place.zone));
            results.add(result);
        }
        return obj("search_api", obj("result", results));
    }
}
