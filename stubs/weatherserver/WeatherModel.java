// The weather server stand-in's weather: a deterministic model of the weather at a place and time.
package weatherserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Weather as a function of latitude, longitude and time, with no state: the same place and hour
 * always give the same values, and nearby places and hours give nearby ones. The yearly mean
 * temperature falls with latitude, a season follows the day of the year (turned over south of the
 * equator), a daily swing peaks at 15:00 solar time, and smooth pseudo-random fields over place and
 * time (value noise on a 1-degree grid, steps of a few hours to days) move temperature, "wetness"
 * (which sets cloud, rain and humidity), wind and pressure. Sun and moon come from the usual
 * astronomical formulas. All values are metric: °C, km/h, mm, hPa, km.
 */
final class WeatherModel {

    /** The kinds of weather, with each provider's code for them. */
    enum Condition {
        CLEAR(113, 800, 1, 33, "01", "c01", "Sunny", "Clear"),
        PARTLY_CLOUDY(116, 802, 3, 35, "03", "c02", "Partly cloudy", "Partly cloudy"),
        CLOUDY(119, 803, 6, 38, "04", "c03", "Mostly cloudy", "Mostly cloudy"),
        OVERCAST(122, 804, 7, 7, "04", "c04", "Overcast", "Overcast"),
        FOG(248, 741, 11, 11, "50", "a05", "Fog", "Fog"),
        LIGHT_RAIN(296, 500, 12, 12, "10", "r01", "Light rain", "Light rain"),
        RAIN(302, 501, 18, 18, "10", "r02", "Rain", "Rain"),
        HEAVY_RAIN(308, 502, 18, 18, "10", "r03", "Heavy rain", "Heavy rain"),
        LIGHT_SNOW(326, 600, 19, 43, "13", "s01", "Light snow", "Light snow"),
        SNOW(332, 601, 22, 44, "13", "s02", "Snow", "Snow"),
        HEAVY_SNOW(338, 602, 22, 44, "13", "s03", "Heavy snow", "Heavy snow"),
        SLEET(317, 611, 29, 29, "13", "s05", "Sleet", "Sleet"),
        THUNDER(389, 201, 15, 42, "11", "t02", "Thunderstorms", "Thunderstorms");

        /** WorldWeatherOnline's weatherCode. */
        final int wwo;
        /** OpenWeather's and Weatherbit's code (the two share the numbering). */
        final int owm;
        final int accuDay;
        final int accuNight;
        final String owmIcon;
        final String weatherbitIcon;
        final String dayPhrase;
        final String nightPhrase;

        Condition(int wwo, int owm, int accuDay, int accuNight, String owmIcon, String weatherbitIcon, String dayPhrase, String nightPhrase) {
            this.wwo = wwo;
            this.owm = owm;
            this.accuDay = accuDay;
            this.accuNight = accuNight;
            this.owmIcon = owmIcon;
            this.weatherbitIcon = weatherbitIcon;
            this.dayPhrase = dayPhrase;
            this.nightPhrase = nightPhrase;
        }

        String phrase(boolean day, String lang) {
            return Lang.text(day ? dayPhrase : nightPhrase, lang);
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
                case PARTLY_CLOUDY:
                case CLOUDY:
                case OVERCAST:
                    return "Clouds";
                case FOG:
                    return "Fog";
                case THUNDER:
                    return "Thunderstorm";
                default:
                    return snowy() ? "Snow" : "Rain";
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

    /** Sunrise and sunset of a day, epoch millis; both 0 in polar night, both -1 in midnight sun. */
    static final class Sun {
        long rise;
        long set;
    }

    static final double SYNODIC_MONTH = 29.530588853;
    /** A new moon: 2000-01-06 18:14 UTC. */
    static final long NEW_MOON_MILLIS = 947_182_440_000L;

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
        h.sunElevation = sunElevation(lat, lon, start + 1_800_000L);
        h.day = h.sunElevation > -0.833;

        double wet = wetness(lat, lon, hours);
        double cloud = clamp(100 * (wet * 1.35 - 0.2) + 18 * noise(lat, lon, hours / 6, CLOUD), 0, 100);
        double mean = dailyMean(lat, lon, start) + 4.5 * noise(lat / 3, lon / 3, hours / 60, TEMP);
        double solarHour = Math.floorMod((long) Math.floor((hours + lon / 15) * 60), 1440) / 60.0;
        double swing = 2.5 + 4.5 * (1 - cloud / 100) * (1 - Math.abs(lat) / 120);
        double temp = mean + swing * Math.cos(2 * Math.PI * (solarHour - 15) / 24);
        double dewDepression = 0.8 + 13 * (1 - wet) * (1 - wet) + Math.max(0, temp - mean) * 0.7;
        double dew = temp - dewDepression;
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

        double precip = wet > 0.62 ? Math.pow(wet - 0.62, 1.4) * 14 : 0;
        precip = Math.round(precip * 10) / 10.0;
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

        Condition condition;
        if (precip > 0) {
            if (thunderWeather) {
                condition = Condition.THUNDER;
            } else if (snowShare >= 1) {
                condition = precip < 0.5 ? Condition.LIGHT_SNOW : precip < 2 ? Condition.SNOW : Condition.HEAVY_SNOW;
            } else if (snowShare > 0) {
                condition = Condition.SLEET;
            } else {
                condition = precip < 0.5 ? Condition.LIGHT_RAIN : precip < 2.5 ? Condition.RAIN : Condition.HEAVY_RAIN;
            }
        } else if (h.humidity >= 97 && h.windKmh < 9) {
            condition = Condition.FOG;
        } else if (cloud < 20) {
            condition = Condition.CLEAR;
        } else if (cloud < 50) {
            condition = Condition.PARTLY_CLOUDY;
        } else if (cloud < 82) {
            condition = Condition.CLOUDY;
        } else {
            condition = Condition.OVERCAST;
        }
        h.condition = condition;

        if (condition == Condition.FOG) {
            h.visibilityKm = 0.4;
        } else if (precip > 0) {
            h.visibilityKm = round1(Math.max(1.5, 10 - precip * (snowShare > 0 ? 4 : 2)));
        } else {
            h.visibilityKm = Math.round(10 + 20 * (1 - h.humidity / 100));
        }
        h.ceilingM = cloud < 10 ? 12000 : Math.round(clamp((temp - dew) * 125 + 150, 90, 12000) / 10) * 10.0;
        double sinElev = Math.sin(Math.toRadians(Math.max(0, h.sunElevation)));
        h.uv = Math.round(12.5 * Math.pow(sinElev, 2.2) * (1 - 0.75 * Math.pow(cloud / 100, 2)));
        h.air = air(lat, lon, hours, h, wet, solarHour);
        return h;
    }

    /** The hours from start (rounded down to the hour), count of them. */
    static List<Hour> hours(double lat, double lon, long start, int count) {
        List<Hour> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(hour(lat, lon, start + i * 3_600_000L));
        }
        return list;
    }

    /** Local midnight of the day that holds millis, in the zone. */
    static long localMidnight(long millis, TimeZone zone) {
        Calendar c = Calendar.getInstance(zone);
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Local midnight days after the day of millis (days may be 0). */
    static long localMidnight(long millis, TimeZone zone, int days) {
        Calendar c = Calendar.getInstance(zone);
        c.setTimeInMillis(localMidnight(millis, zone));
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
        long next = localMidnight(midnight + 36 * 3_600_000L, zone);
        return hours(lat, lon, midnight, (int) ((next - midnight) / 3_600_000L));
    }

    /**
     * The yearly cycle: mean of the day for the latitude and day of year. The seasons are milder
     * where the sea evens them out (the southern hemisphere, Europe's Atlantic side, America's
     * Pacific coast), which this crude rule of thumb stands in for a land map.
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
        if (lat < 0) {
            season = -season;
        }
        return yearly + amplitude * season;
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

    private static Air air(double lat, double lon, double hours, Hour h, double wet, double solarHour) {
        Air a = new Air();
        double base = 4 + 14 * (0.5 + 0.5 * noise(lat / 3, lon / 3, hours / 40, AIR));
        Places.Place city = Places.nearest(lat, lon).get(0);
        double cityKm = Places.distanceKm(lat, lon, city.latitude, city.longitude);
        if (cityKm < 80) {
            base *= 1 + Math.min(1.2, city.population / 12_000_000.0) * (1 - cityKm / 80);
        }
        double rush = 1 + 0.18 * Math.exp(-Math.pow(solarHour - 8.5, 2) / 2) + 0.18 * Math.exp(-Math.pow(solarHour - 19, 2) / 2);
        double washout = 1.25 - 0.6 * wet;
        double mixing = 1.25 - Math.min(0.6, h.windKmh / 60);
        a.pm25 = round1(Math.max(1, base * rush * washout * mixing));
        a.pm10 = round1(a.pm25 * 1.65 + 4);
        a.no2 = round1(6 + a.pm25 * 0.9 * rush);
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

    // ---- sun and moon ----

    /** Solar declination (degrees) and equation of time (minutes) at the instant. */
    private static double[] solar(long millis) {
        double d = millis / 86_400_000.0 - 10_957.5; // days from J2000
        double g = Math.toRadians((357.529 + 0.98560028 * d) % 360);
        double q = (280.459 + 0.98564736 * d) % 360;
        double l = Math.toRadians((q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g)) % 360);
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        double decl = Math.toDegrees(Math.asin(Math.sin(e) * Math.sin(l)));
        double ra = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15;
        double eqTime = (q / 15 - ra) * 60;
        eqTime = ((eqTime + 720) % 1440 + 1440) % 1440 - 720;
        if (eqTime > 30) {
            eqTime -= 1440;
        }
        return new double[]{decl, eqTime};
    }

    /** The sun's elevation above the horizon, degrees. */
    static double sunElevation(double lat, double lon, long millis) {
        double[] s = solar(millis);
        double utcMinutes = Math.floorMod(millis, 86_400_000L) / 60_000.0;
        double solarMinutes = utcMinutes + 4 * lon + s[1];
        double hourAngle = Math.toRadians(solarMinutes / 4 - 180);
        double phi = Math.toRadians(lat);
        double decl = Math.toRadians(s[0]);
        return Math.toDegrees(Math.asin(Math.sin(phi) * Math.sin(decl) + Math.cos(phi) * Math.cos(decl) * Math.cos(hourAngle)));
    }

    /** Sunrise and sunset of the local day starting at midnight. */
    static Sun sun(double lat, double lon, long midnight) {
        // Solar noon of that day, close enough to find it from the local midnight.
        long noonGuess = midnight + 12 * 3_600_000L;
        double[] s = solar(noonGuess);
        double utcNoonMinutes = 720 - 4 * lon - s[1];
        long utcDay = Math.floorDiv(noonGuess - (long) (utcNoonMinutes * 60_000), 86_400_000L) * 86_400_000L;
        long noon = utcDay + (long) (utcNoonMinutes * 60_000);
        while (noon < midnight) {
            noon += 86_400_000L;
        }
        while (noon >= midnight + 86_400_000L) {
            noon -= 86_400_000L;
        }
        double phi = Math.toRadians(lat);
        double decl = Math.toRadians(solar(noon)[0]);
        double cosH = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(decl)) / (Math.cos(phi) * Math.cos(decl));
        Sun sun = new Sun();
        if (cosH > 1) {
            return sun;
        }
        if (cosH < -1) {
            sun.rise = -1;
            sun.set = -1;
            return sun;
        }
        long half = (long) (Math.toDegrees(Math.acos(cosH)) * 4 * 60_000);
        sun.rise = noon - half;
        sun.set = noon + half;
        return sun;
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

    /** The moon's age in days since the last new moon. */
    static double moonAge(long millis) {
        double days = (millis - NEW_MOON_MILLIS) / 86_400_000.0;
        return ((days % SYNODIC_MONTH) + SYNODIC_MONTH) % SYNODIC_MONTH;
    }

    /** The lit fraction of the moon, 0 to 1. */
    static double moonIllumination(long millis) {
        return (1 - Math.cos(2 * Math.PI * moonAge(millis) / SYNODIC_MONTH)) / 2;
    }

    /** The phase's English name ("Waxing Gibbous"). */
    static String moonPhase(long millis) {
        String[] names = {"New Moon", "Waxing Crescent", "First Quarter", "Waxing Gibbous", "Full Moon", "Waning Gibbous",
                "Last Quarter", "Waning Crescent"};
        return names[(int) Math.floor(moonAge(millis) / SYNODIC_MONTH * 8 + 0.5) % 8];
    }

    /**
     * Moonrise and moonset of the day: the moon rises about 50 minutes later each day after the new
     * moon, which rises with the sun; it sets about 12.4 hours after rising.
     */
    static long[] moonTimes(double lat, double lon, long midnight) {
        long noon = midnight + 12 * 3_600_000L;
        Sun sun = sun(lat, lon, midnight);
        long sunrise = sun.rise > 0 ? sun.rise : midnight + 6 * 3_600_000L;
        long rise = sunrise + (long) (moonAge(noon) / SYNODIC_MONTH * 86_400_000L);
        rise = midnight + Math.floorMod(rise - midnight, 86_400_000L);
        long set = midnight + Math.floorMod(rise + 44_700_000L - midnight, 86_400_000L);
        return new long[]{rise, set};
    }

    // ---- summaries of several hours ----

    /**
     * The weather that stands for the hours: the strongest precipitation when two or more hours
     * have some, fog when three or more are foggy, else the cloud class of the mean cover.
     */
    static Condition dominant(List<Hour> hours) {
        int wetHours = 0;
        int fogHours = 0;
        Condition strongest = null;
        for (Hour h : hours) {
            if (h.condition.precipitating()) {
                wetHours++;
                if (strongest == null || h.condition.ordinal() > strongest.ordinal()) {
                    strongest = h.condition;
                }
            } else if (h.condition == Condition.FOG) {
                fogHours++;
            }
        }
        if (wetHours >= 2 || (wetHours == 1 && hours.size() < 3)) {
            return strongest;
        }
        if (fogHours >= 3) {
            return Condition.FOG;
        }
        double cloud = mean(hours, h -> h.cloud);
        return cloud < 20 ? Condition.CLEAR : cloud < 50 ? Condition.PARTLY_CLOUDY : cloud < 82 ? Condition.CLOUDY : Condition.OVERCAST;
    }

    static double max(List<Hour> hours, java.util.function.ToDoubleFunction<Hour> f) {
        return hours.stream().mapToDouble(f).max().orElse(0);
    }

    static double min(List<Hour> hours, java.util.function.ToDoubleFunction<Hour> f) {
        return hours.stream().mapToDouble(f).min().orElse(0);
    }

    static double sum(List<Hour> hours, java.util.function.ToDoubleFunction<Hour> f) {
        return round1(hours.stream().mapToDouble(f).sum());
    }

    static double mean(List<Hour> hours, java.util.function.ToDoubleFunction<Hour> f) {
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

    static String uvText(double uv) {
        return uv <= 2 ? "Low" : uv <= 5 ? "Moderate" : uv <= 7 ? "High" : uv <= 10 ? "Very High" : "Extreme";
    }

    static int uvCategory(double uv) {
        return uv <= 2 ? 1 : uv <= 5 ? 2 : uv <= 7 ? 3 : uv <= 10 ? 4 : 5;
    }

    /**
     * A pollen count (grains/m³) for the season: trees in spring, grass in early summer, ragweed in
     * late summer (turned over south of the equator), mold with warm wet weather; rain lowers the
     * pollen. kind: "Tree", "Grass", "Ragweed" or "Mold".
     */
    static double pollen(String kind, double lat, long millis, List<Hour> hours) {
        double dayOfYear = (millis / 86_400_000.0) % 365.2422;
        if (lat < 0) {
            dayOfYear = (dayOfYear + 182.6) % 365.2422;
        }
        double wet = mean(hours, h -> h.pop) / 100;
        double temp = mean(hours, h -> h.tempC);
        double tropics = Math.abs(lat) < 15 ? 0.3 : 1;
        switch (kind) {
            case "Tree":
                return Math.round(1800 * tropics * Math.exp(-Math.pow((dayOfYear - 110) / 28, 2)) * (1 - 0.7 * wet));
            case "Grass":
                return Math.round(260 * tropics * Math.exp(-Math.pow((dayOfYear - 170) / 35, 2)) * (1 - 0.7 * wet));
            case "Ragweed":
                return Math.round(120 * tropics * Math.exp(-Math.pow((dayOfYear - 245) / 20, 2)) * (1 - 0.7 * wet));
            default:
                return Math.round(Math.max(0, temp) * 400 * (0.3 + wet));
        }
    }

    static String pollenCategory(String kind, double value) {
        double[] limits;
        switch (kind) {
            case "Tree":
                limits = new double[]{15, 90, 1500, 3000};
                break;
            case "Grass":
                limits = new double[]{5, 20, 200, 500};
                break;
            case "Ragweed":
                limits = new double[]{10, 50, 500, 1000};
                break;
            default:
                limits = new double[]{6500, 13000, 50000, 65000};
                break;
        }
        String[] names = {"Low", "Moderate", "High", "Very High", "Extreme"};
        for (int i = 0; i < limits.length; i++) {
            if (value < limits[i]) {
                return names[i];
            }
        }
        return names[4];
    }

    static int categoryValue(String category) {
        switch (category) {
            case "Low":
                return 1;
            case "Moderate":
                return 2;
            case "High":
                return 3;
            case "Very High":
                return 4;
            default:
                return 5;
        }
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

    static double kmToMi(double km) {
        return round1(km / 1.609344);
    }

    static double hpaToInHg(double hpa) {
        return Math.round(hpa * 0.02953 * 100) / 100.0;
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
        for (int dx = 0; dx <= 1; dx++) {
            for (int dy = 0; dy <= 1; dy++) {
                for (int dt = 0; dt <= 1; dt++) {
                    double w = (dx == 0 ? 1 - fx : fx) * (dy == 0 ? 1 - fy : fy) * (dt == 0 ? 1 - ft : ft);
                    result += w * lattice(x0 + dx, y0 + dy, t0 + dt, channel);
                }
            }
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
