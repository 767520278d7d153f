// The weather server stand-in's weather: a deterministic model of the weather at a place and time.
package weatherserver;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.ToDoubleFunction;

import org.shredzone.commons.suncalc.MoonIllumination;
import org.shredzone.commons.suncalc.MoonTimes;
import org.shredzone.commons.suncalc.SunPosition;
import org.shredzone.commons.suncalc.SunTimes;

/**
 * Weather as a function of latitude, longitude and time, with no state: the same place and hour
 * always give the same values, and nearby places and hours give nearby ones. The yearly mean
 * temperature falls with latitude, a season follows the day of the year (turned over south of the
 * equator), a daily swing peaks at 15:00 solar time, and smooth pseudo-random fields over place and
 * time move temperature, "wetness" (which sets cloud, rain and humidity), wind and pressure. Sun
 * and moon come from commons-suncalc. All values are metric: °C, km/h, mm, hPa, km.
 */
final class WeatherModel {

    /** The kinds of weather, with each provider's code for them and the English phrase. */
    enum Condition {
        CLEAR(113, 800, 1, 33, "01", "c01", "Sunny"),
        PARTLY_CLOUDY(116, 802, 3, 35, "03", "c02", "Partly cloudy"),
        CLOUDY(119, 803, 6, 38, "04", "c03", "Mostly cloudy"),
        OVERCAST(122, 804, 7, 7, "04", "c04", "Overcast"),
        FOG(248, 741, 11, 11, "50", "a05", "Fog"),
        LIGHT_RAIN(296, 500, 12, 12, "10", "r01", "Light rain"),
        RAIN(302, 501, 18, 18, "10", "r02", "Rain"),
        HEAVY_RAIN(308, 502, 18, 18, "10", "r03", "Heavy rain"),
        LIGHT_SNOW(326, 600, 19, 43, "13", "s01", "Light snow"),
        SNOW(332, 601, 22, 44, "13", "s02", "Snow"),
        HEAVY_SNOW(338, 602, 22, 44, "13", "s03", "Heavy snow"),
        SLEET(317, 611, 29, 29, "13", "s05", "Sleet"),
        THUNDER(389, 201, 15, 42, "11", "t02", "Thunderstorms");

        /** WorldWeatherOnline's weatherCode. */
        final int wwo;
        /** OpenWeather's and Weatherbit's code (the two share the numbering). */
        final int owm;
        final int accuDay;
        final int accuNight;
        final String owmIcon;
        final String weatherbitIcon;
        private final String text;

        Condition(int wwo, int owm, int accuDay, int accuNight, String owmIcon, String weatherbitIcon, String text) {
            this.wwo = wwo;
            this.owm = owm;
            this.accuDay = accuDay;
            this.accuNight = accuNight;
            this.owmIcon = owmIcon;
            this.weatherbitIcon = weatherbitIcon;
            this.text = text;
        }

        String phrase(boolean day) {
            return this == CLEAR && !day ? "Clear" : text;
        }

        boolean precipitating() {
            return ordinal() >= LIGHT_RAIN.ordinal();
        }

        boolean snowy() {
            return this == LIGHT_SNOW || this == SNOW || this == HEAVY_SNOW || this == SLEET;
        }

        /** OpenWeather's "main" group. */
        String owmMain() {
            switch (this) {
                case CLEAR:
                    return "Clear";
                case FOG:
                    return "Fog";
                case THUNDER:
                    return "Thunderstorm";
                default:
                    return precipitating() ? (snowy() ? "Snow" : "Rain") : "Clouds";
            }
        }
    }

    /** The weather of one hour. */
    static final class Hour {
        long millis;
        boolean day;
        double tempC;
        double feelsC;
        double dewC;
        double wetBulbC;
        double humidity;
        double cloud;
        double pop;
        double thunderProb;
        double rainProb;
        double snowProb;
        double iceProb;
        double precipMm;
        double rainMm;
        double snowCm;
        double iceMm;
        double windKmh;
        double gustKmh;
        double windDeg;
        double pressure;
        double visibilityKm;
        double ceilingM;
        double uv;
        double sunElevation;
        Condition condition;
        Air air;
    }

    /** The air of one hour, in µg/m³ (CO too), with the US EPA index (1 to 6) and US AQI. */
    static final class Air {
        double pm25;
        double pm10;
        double no2;
        double so2;
        double co;
        double o3;
        int epaIndex;
        double aqi;
    }

    private WeatherModel() {
    }

    // Noise channels.
    private static final int TEMP = 1;
    private static final int WET = 2;
    private static final int CLOUD = 3;
    private static final int WIND = 4;
    private static final int DIR = 5;
    private static final int PRES = 6;
    private static final int AIR = 7;

    /** The weather at the place in the hour that holds millis (taken at the hour's start). */
    static Hour hour(double lat, double lon, long millis) {
        long start = Math.floorDiv(millis, 3_600_000L) * 3_600_000L;
        double hours = start / 3_600_000.0;
        Hour h = new Hour();
        h.millis = start;
        h.sunElevation = SunPosition.compute().at(lat, lon).on(Instant.ofEpochMilli(start + 1_800_000L)).execute().getTrueAltitude();
        h.day = h.sunElevation > -0.833;

        double wet = wetness(lat, lon, hours);
        double cloud = clamp(100 * (wet * 1.35 - 0.2) + 18 * noise(lat, lon, hours / 6, CLOUD), 0, 100);
        double mean = dailyMean(lat, lon, start) + 4.5 * noise(lat / 3, lon / 3, hours / 60, TEMP);
        double solarHour = Math.floorMod((long) Math.floor((hours + lon / 15) * 60), 1440) / 60.0;
        double swing = 2.5 + 4.5 * (1 - cloud / 100) * (1 - Math.abs(lat) / 120);
        double temp = mean + swing * Math.cos(2 * Math.PI * (solarHour - 15) / 24);
        double dew = temp - (0.8 + 13 * (1 - wet) * (1 - wet) + Math.max(0, temp - mean) * 0.7);
        double wind = 5 + 17 * Math.abs(noise(lat / 2, lon / 2, hours / 18, WIND)) + 16 * Math.max(0, wet - 0.55)
                + 3 * Math.cos(2 * Math.PI * (solarHour - 14) / 24);

        h.tempC = round1(temp);
        h.dewC = round1(dew);
        h.humidity = Math.round(clamp(relativeHumidity(temp, dew), 5, 100));
        h.cloud = Math.round(cloud);
        h.windKmh = round1(Math.max(0, wind));
        h.gustKmh = round1(h.windKmh * 1.45 + 4 + 10 * Math.max(0, wet - 0.7));
        h.windDeg = Math.floorMod(Math.round(200 + 200 * noise(lat / 4, lon / 4, hours / 36, DIR)), 360);
        h.pressure = round1(1015 - 24 * (wet - 0.5) + 5 * noise(lat / 5, lon / 5, hours / 48, PRES) - Math.max(0, h.windKmh - 40) * 0.2);
        h.wetBulbC = round1(wetBulb(temp, h.humidity));
        h.feelsC = round1(feelsLike(temp, h.humidity, h.windKmh));

        double precip = wet > 0.62 ? Math.round(Math.pow(wet - 0.62, 1.4) * 140) / 10.0 : 0;
        h.pop = Math.round(clamp((wet - 0.42) * 230, 0, 100));
        if (precip > 0) {
            h.pop = Math.max(h.pop, 60);
        }
        boolean thunderWeather = wet > 0.82 && temp > 17;
        h.thunderProb = thunderWeather ? Math.round(clamp((wet - 0.75) * 300, 0, 90)) : Math.round(h.pop * (temp > 15 ? 0.15 : 0));
        double snowShare = temp <= 0.5 ? 1 : temp >= 2.5 ? 0 : (2.5 - temp) / 2;
        h.snowProb = Math.round(h.pop * snowShare);
        h.rainProb = Math.round(h.pop * (1 - snowShare));
        h.iceProb = temp > -1.5 && temp < 1 ? Math.round(h.pop * 0.3) : 0;
        h.precipMm = precip;
        h.snowCm = round1(precip * snowShare);
        h.rainMm = round1(precip * (1 - snowShare));
        h.iceMm = h.iceProb > 0 && precip > 0 ? round1(precip * 0.1) : 0;

        if (precip > 0) {
            if (thunderWeather) {
                h.condition = Condition.THUNDER;
            } else if (snowShare >= 1) {
                h.condition = precip < 0.5 ? Condition.LIGHT_SNOW : precip < 2 ? Condition.SNOW : Condition.HEAVY_SNOW;
            } else if (snowShare > 0) {
                h.condition = Condition.SLEET;
            } else {
                h.condition = precip < 0.5 ? Condition.LIGHT_RAIN : precip < 2.5 ? Condition.RAIN : Condition.HEAVY_RAIN;
            }
        } else if (h.humidity >= 97 && h.windKmh < 9) {
            h.condition = Condition.FOG;
        } else {
            h.condition = cloudClass(cloud);
        }

        if (h.condition == Condition.FOG) {
            h.visibilityKm = 0.4;
        } else if (precip > 0) {
            h.visibilityKm = round1(Math.max(1.5, 10 - precip * (snowShare > 0 ? 4 : 2)));
        } else {
            h.visibilityKm = Math.round(10 + 20 * (1 - h.humidity / 100));
        }
        h.ceilingM = cloud < 10 ? 12000 : Math.round(clamp((temp - dew) * 125 + 150, 90, 12000) / 10) * 10.0;
        h.uv = Math.round(12.5 * Math.pow(sinSun(h), 2.2) * (1 - 0.75 * Math.pow(cloud / 100, 2)));
        h.air = air(lat, lon, hours, h, wet);
        return h;
    }

    private static Condition cloudClass(double cloud) {
        return cloud < 20 ? Condition.CLEAR : cloud < 50 ? Condition.PARTLY_CLOUDY : cloud < 82 ? Condition.CLOUDY : Condition.OVERCAST;
    }

    /** The sine of the sun's elevation, 0 when it is down. */
    static double sinSun(Hour h) {
        return Math.sin(Math.toRadians(Math.max(0, h.sunElevation)));
    }

    /** Clear-sky-scaled global radiation of the hour, W/m². */
    static double radiation(Hour h) {
        return Math.round(1000 * sinSun(h) * (1 - 0.75 * Math.pow(h.cloud / 100, 2)));
    }

    /** The hours from start (rounded down to the hour), count of them. */
    static List<Hour> hours(double lat, double lon, long start, int count) {
        List<Hour> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(hour(lat, lon, start + i * 3_600_000L));
        }
        return list;
    }

    /** Local midnight days after the day of millis (days may be 0). */
    static long localMidnight(long millis, TimeZone zone, int days) {
        Calendar c = Calendar.getInstance(zone);
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    /** The local time of the day starting at midnight, at the given local hour (DST-correct). */
    static long localTime(long midnight, TimeZone zone, int hour) {
        Calendar c = Calendar.getInstance(zone);
        c.setTimeInMillis(midnight);
        c.set(Calendar.HOUR_OF_DAY, hour);
        return c.getTimeInMillis();
    }

    /** The hours of the local day starting at midnight (23 to 25 of them). */
    static List<Hour> dayHours(double lat, double lon, long midnight, TimeZone zone) {
        long next = localMidnight(midnight + 36 * 3_600_000L, zone, 0);
        return hours(lat, lon, midnight, (int) ((next - midnight) / 3_600_000L));
    }

    /**
     * The yearly cycle: mean of the day for the latitude and day of year, with milder seasons where
     * the sea evens them out (the southern hemisphere, Europe's Atlantic side, America's Pacific
     * coast).
     */
    private static double dailyMean(double lat, double lon, long millis) {
        double absLat = Math.abs(lat);
        double continental = 1;
        boolean maritimeNorth = false;
        if (lat < 0) {
            continental = 0.55;
        } else if (lat > 35 && lat < 72 && lon > -25 && lon < 25) {
            continental = 0.4 + 0.6 * Math.max(0, (lon + 10) / 40);
            maritimeNorth = true;
        } else if (lat > 30 && lat < 62 && lon > -130 && lon < -115) {
            continental = 0.5;
            maritimeNorth = true;
        }
        // Zonal mean surface temperature every 10 degrees from the equator to the pole.
        double[] zonal = {27, 27, 25, 20, 14, 7, 1, -8, -18, -25};
        int band = (int) Math.min(8, Math.floor(absLat / 10));
        double yearly = zonal[band] + (zonal[band + 1] - zonal[band]) * (absLat / 10 - band)
                + (maritimeNorth ? (1 - continental) * 8 : 0)
                + 3 * Math.exp(-Math.pow((absLat - 27) / 6, 2));
        double amplitude = Math.min(16, 0.32 * Math.max(0, absLat - 12) * continental);
        double dayOfYear = (millis / 86_400_000.0) % 365.2422;
        // Epoch day 0 is 1 January; the warmest day falls about 20 July (day 201).
        double season = Math.cos(2 * Math.PI * (dayOfYear - 201) / 365.2422);
        return yearly + amplitude * (lat < 0 ? -season : season);
    }

    /** 0 dry to 1 stormy: smooth over two days; wetter in the tropics, drier over the great subtropical deserts. */
    private static double wetness(double lat, double lon, double hours) {
        double absLat = Math.abs(lat);
        double w = 0.5 + 0.55 * noise(lat / 2, lon / 2, hours / 30, WET) + 0.12 * noise(lat, lon, hours / 7, WET + 10);
        if (absLat < 12) {
            w += 0.1;
        }
        if (lon > -20 && lon < 60 || lat < 0 && lon > 115 && lon < 145) {
            // The Sahara and Arabia, inner Australia.
            w -= 0.3 * Math.exp(-Math.pow((absLat - 25) / 6, 2));
        }
        return clamp(w, 0, 1);
    }

    /** The hour's air: a background that wind and rain thin out, near a big city more of it. */
    private static Air air(double lat, double lon, double hours, Hour h, double wet) {
        Air a = new Air();
        double base = 4 + 14 * (0.5 + 0.5 * noise(lat / 3, lon / 3, hours / 40, AIR));
        Places.Place city = Places.nearest(lat, lon);
        double cityKm = Places.distanceKm(lat, lon, city.latitude, city.longitude);
        if (cityKm < 80) {
            base *= 1 + Math.min(1.2, city.population / 12_000_000.0) * (1 - cityKm / 80);
        }
        a.pm25 = round1(Math.max(1, base * (1.25 - 0.6 * wet) * (1.25 - Math.min(0.6, h.windKmh / 60))));
        a.pm10 = round1(a.pm25 * 1.65 + 4);
        a.no2 = round1(6 + a.pm25 * 0.9);
        a.so2 = round1(1.5 + a.pm25 * 0.15);
        a.co = round1(180 + a.pm25 * 11);
        a.o3 = round1(Math.max(5, 35 + 5 * h.uv + 25 * (1 - wet) - a.no2 * 0.3));
        a.aqi = Math.round(usAqi(a.pm25));
        a.epaIndex = a.pm25 <= 12 ? 1 : a.pm25 <= 35.4 ? 2 : a.pm25 <= 55.4 ? 3 : a.pm25 <= 150.4 ? 4 : a.pm25 <= 250.4 ? 5 : 6;
        return a;
    }

    /** The US AQI of a PM2.5 concentration (EPA breakpoints). */
    static double usAqi(double pm25) {
        double[][] bp = {{0, 12, 0, 50}, {12.1, 35.4, 51, 100}, {35.5, 55.4, 101, 150}, {55.5, 150.4, 151, 200},
                {150.5, 250.4, 201, 300}, {250.5, 500.4, 301, 500}};
        double c = Math.floor(pm25 * 10) / 10;
        for (double[] b : bp) {
            if (c <= b[1]) {
                return b[2] + (b[3] - b[2]) * (c - b[0]) / (b[1] - b[0]);
            }
        }
        return 500;
    }

    static String aqiCategory(double aqi) {
        return aqi <= 50 ? "Good" : aqi <= 100 ? "Moderate" : aqi <= 150 ? "Unhealthy (Sensitive)" : aqi <= 200 ? "Unhealthy"
                : aqi <= 300 ? "Very Unhealthy" : "Hazardous";
    }

    static int aqiCategoryValue(double aqi) {
        return aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
    }

    static String uvText(double uv) {
        return uv <= 2 ? "Low" : uv <= 5 ? "Moderate" : uv <= 7 ? "High" : uv <= 10 ? "Very High" : "Extreme";
    }

    static int uvCategory(double uv) {
        return uv <= 2 ? 1 : uv <= 5 ? 2 : uv <= 7 ? 3 : uv <= 10 ? 4 : 5;
    }

    // ---- sun and moon (commons-suncalc) ----

    /** Sunrise and sunset within the local day starting at midnight; null when none. */
    static SunTimes sun(double lat, double lon, long midnight, TimeZone zone) {
        return SunTimes.compute().at(lat, lon).on(ZonedDateTime.ofInstant(Instant.ofEpochMilli(midnight), zone.toZoneId()))
                .oneDay().execute();
    }

    /** Moonrise and moonset within the local day starting at midnight; null when none. */
    static MoonTimes moon(double lat, double lon, long midnight, TimeZone zone) {
        return MoonTimes.compute().at(lat, lon).on(ZonedDateTime.ofInstant(Instant.ofEpochMilli(midnight), zone.toZoneId()))
                .oneDay().execute();
    }

    static MoonIllumination moonLight(long millis) {
        return MoonIllumination.compute().on(Instant.ofEpochMilli(millis)).execute();
    }

    /** The moon's age in lunations since the last new moon, 0 to 1. */
    static double lunation(MoonIllumination moon) {
        return (moon.getPhase() + 180) / 360;
    }

    /** The phase's English name ("Waxing Gibbous"). */
    static String phaseName(MoonIllumination moon) {
        StringBuilder sb = new StringBuilder();
        for (String word : moon.getClosestPhase().name().split("_")) {
            sb.append(sb.length() == 0 ? "" : " ").append(word.charAt(0)).append(word.substring(1).toLowerCase());
        }
        return sb.toString();
    }

    static Long epochSeconds(ZonedDateTime time) {
        return time == null ? null : time.toEpochSecond();
    }

    /** Hours of sunshine in the day's hours: daylight weighted by clear sky. */
    static double sunHours(List<Hour> hours) {
        double total = 0;
        for (Hour h : hours) {
            if (h.day) {
                total += Math.max(0, 1 - h.cloud / 100 * 1.1) * (h.condition.precipitating() ? 0.2 : 1);
            }
        }
        return round1(total);
    }

    // ---- summaries of several hours ----

    /**
     * The weather that stands for the hours: the strongest precipitation when two or more hours
     * have some, fog when three or more are foggy, else the cloud class of the mean cover.
     */
    static Condition dominant(List<Hour> hours) {
        int wetHours = 0;
        Condition strongest = null;
        for (Hour h : hours) {
            if (h.condition.precipitating()) {
                wetHours++;
                if (strongest == null || h.condition.ordinal() > strongest.ordinal()) {
                    strongest = h.condition;
                }
            }
        }
        if (wetHours >= 2 || (wetHours == 1 && hours.size() < 3)) {
            return strongest;
        }
        if (count(hours, h -> h.condition == Condition.FOG) >= 3) {
            return Condition.FOG;
        }
        return cloudClass(mean(hours, h -> h.cloud));
    }

    static double max(List<Hour> hours, ToDoubleFunction<Hour> f) {
        return hours.stream().mapToDouble(f).max().orElse(0);
    }

    static double min(List<Hour> hours, ToDoubleFunction<Hour> f) {
        return hours.stream().mapToDouble(f).min().orElse(0);
    }

    static double sum(List<Hour> hours, ToDoubleFunction<Hour> f) {
        return round1(hours.stream().mapToDouble(f).sum());
    }

    static double mean(List<Hour> hours, ToDoubleFunction<Hour> f) {
        return hours.stream().mapToDouble(f).average().orElse(0);
    }

    static int count(List<Hour> hours, java.util.function.Predicate<Hour> p) {
        return (int) hours.stream().filter(p).count();
    }

    /** The hour with the strongest wind. */
    static Hour windiest(List<Hour> hours) {
        Hour best = hours.get(0);
        for (Hour h : hours) {
            if (h.windKmh > best.windKmh) {
                best = h;
            }
        }
        return best;
    }

    /** The mean wind direction, weighted by speed, in whole degrees. */
    static double meanDirection(List<Hour> hours) {
        double x = 0;
        double y = 0;
        for (Hour h : hours) {
            x += h.windKmh * Math.sin(Math.toRadians(h.windDeg));
            y += h.windKmh * Math.cos(Math.toRadians(h.windDeg));
        }
        return Math.floorMod(Math.round(Math.toDegrees(Math.atan2(x, y))), 360);
    }

    /** The hours' air: means of the pollutants, the worst index. */
    static Air meanAir(List<Hour> hours) {
        Air a = new Air();
        a.pm25 = round1(mean(hours, h -> h.air.pm25));
        a.pm10 = round1(mean(hours, h -> h.air.pm10));
        a.no2 = round1(mean(hours, h -> h.air.no2));
        a.so2 = round1(mean(hours, h -> h.air.so2));
        a.co = round1(mean(hours, h -> h.air.co));
        a.o3 = round1(mean(hours, h -> h.air.o3));
        a.aqi = max(hours, h -> h.air.aqi);
        a.epaIndex = (int) max(hours, h -> h.air.epaIndex);
        return a;
    }

    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};

    /** The 16-point compass name of a bearing in degrees ("SW"). */
    static String compass(double degrees) {
        return COMPASS[Math.floorMod(Math.round(degrees / 22.5), 16)];
    }

    /** The compass name in words ("south-southwest"). */
    static String compassFull(double degrees) {
        StringBuilder sb = new StringBuilder();
        String point = compass(degrees);
        for (int i = 0; i < point.length(); i++) {
            String word = new String[]{"north", "east", "south", "west"}["NESW".indexOf(point.charAt(i))];
            sb.append(i == 0 ? word : i == 1 && point.length() == 3 ? "-" + word : word);
        }
        return sb.toString();
    }

    // ---- helpers ----

    static double feelsLike(double temp, double humidity, double windKmh) {
        if (temp <= 10 && windKmh > 4.8) {
            double v = Math.pow(windKmh, 0.16);
            return 13.12 + 0.6215 * temp - 11.37 * v + 0.3965 * temp * v;
        }
        if (temp >= 26.7 && humidity >= 40) {
            double t = temp * 9 / 5 + 32;
            double r = humidity;
            double hi = -42.379 + 2.04901523 * t + 10.14333127 * r - 0.22475541 * t * r - 0.00683783 * t * t
                    - 0.05481717 * r * r + 0.00122874 * t * t * r + 0.00085282 * t * r * r - 0.00000199 * t * t * r * r;
            return (hi - 32) * 5 / 9;
        }
        return temp;
    }

    static double relativeHumidity(double temp, double dew) {
        return 100 * Math.exp(17.625 * dew / (243.04 + dew)) / Math.exp(17.625 * temp / (243.04 + temp));
    }

    /** Stull's wet-bulb formula. */
    static double wetBulb(double t, double rh) {
        return t * Math.atan(0.151977 * Math.sqrt(rh + 8.313659)) + Math.atan(t + rh) - Math.atan(rh - 1.676331)
                + 0.00391838 * Math.pow(rh, 1.5) * Math.atan(0.023101 * rh) - 4.686035;
    }

    static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static double cToF(double c) {
        return round1(c * 9 / 5 + 32);
    }

    static double kmhToMph(double kmh) {
        return round1(kmh / 1.609344);
    }

    static double kmhToMs(double kmh) {
        return Math.round(kmh / 3.6 * 100) / 100.0;
    }

    static double mmToIn(double mm) {
        return Math.round(mm / 25.4 * 100) / 100.0;
    }

    /** Smooth value noise in [-1, 1] over (x, y, t), one independent field per channel. */
    static double noise(double x, double y, double t, int channel) {
        int x0 = (int) Math.floor(x);
        int y0 = (int) Math.floor(y);
        int t0 = (int) Math.floor(t);
        double fx = smooth(x - x0);
        double fy = smooth(y - y0);
        double ft = smooth(t - t0);
        double result = 0;
        for (int d = 0; d < 8; d++) {
            int dx = d & 1;
            int dy = d >> 1 & 1;
            int dt = d >> 2;
            double w = (dx == 0 ? 1 - fx : fx) * (dy == 0 ? 1 - fy : fy) * (dt == 0 ? 1 - ft : ft);
            result += w * lattice(x0 + dx, y0 + dy, t0 + dt, channel);
        }
        return result;
    }

    private static double smooth(double f) {
        return f * f * (3 - 2 * f);
    }

    private static double lattice(int x, int y, int t, int channel) {
        long z = x * 0x9E3779B97F4A7C15L ^ y * 0xC2B2AE3D27D4EB4FL ^ t * 0x165667B19E3779F9L ^ channel * 0x27D4EB2F165667C5L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        z = z ^ (z >>> 31);
        return ((z >>> 11) / (double) (1L << 53)) * 2 - 1;
    }
}
