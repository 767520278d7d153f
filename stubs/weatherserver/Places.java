// The weather server stand-in's city table: search by name and by coordinates, and the keys it hands out.
package weatherserver;

import java.time.Instant;
import java.time.ZoneId;
import java.time.zone.ZoneOffsetTransition;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The cities of src/main/res/raw/top_cities.json (keys 1001 to 1005, same data) and a few more, two
 * of them sharing a name, so that a search can find several. Names are English only. A place that
 * is no city of the table gets a key that carries its coordinates ("9" + six digits of latitude +
 * six of longitude, thousandths of a degree from -90 and -180), so a later request by that key
 * alone finds the same place again.
 */
final class Places {

    /** One place: a city of the table, or a point named by its coordinates. */
    static final class Place {
        final String key;
        final String name;
        final double latitude;
        final double longitude;
        final String countryId;
        final String countryName;
        final String adminId;
        final String adminName;
        final String regionId;
        final String regionName;
        final String zone;
        final int population;

        Place(String key, String name, double latitude, double longitude, String countryId, String countryName,
              String adminId, String adminName, String regionId, String regionName, String zone, int population) {
            this.key = key;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            this.countryId = countryId;
            this.countryName = countryName;
            this.adminId = adminId;
            this.adminName = adminName;
            this.regionId = regionId;
            this.regionName = regionName;
            this.zone = zone;
            this.population = population;
        }

        TimeZone timeZone() {
            return TimeZone.getTimeZone(zone);
        }

        /** The next offset change as ISO text, null for a zone without changes. */
        String nextOffsetChange(long millis) {
            ZoneOffsetTransition next = ZoneId.of(zone).getRules().nextTransition(Instant.ofEpochMilli(millis));
            return next == null ? null : next.getInstant().toString();
        }
    }

    static final List<Place> CITIES = List.of(
            new Place("1001", "London", 51.507, -0.128, "GB", "United Kingdom", "LND", "London", "EUR", "Europe", "Europe/London", 8_900_000),
            new Place("1002", "New York", 40.713, -74.006, "US", "United States", "NY", "New York", "NAM", "North America", "America/New_York", 8_300_000),
            new Place("1003", "Tokyo", 35.690, 139.692, "JP", "Japan", "13", "Tokyo", "ASI", "Asia", "Asia/Tokyo", 13_900_000),
            new Place("1004", "Paris", 48.857, 2.352, "FR", "France", "75", "Ile-de-France", "EUR", "Europe", "Europe/Paris", 2_100_000),
            new Place("1005", "Sydney", -33.869, 151.209, "AU", "Australia", "NSW", "New South Wales", "OCN", "Oceania", "Australia/Sydney", 5_300_000),
            new Place("1006", "Berlin", 52.520, 13.405, "DE", "Germany", "BE", "Berlin", "EUR", "Europe", "Europe/Berlin", 3_700_000),
            new Place("1007", "Cairo", 30.044, 31.236, "EG", "Egypt", "C", "Cairo", "AFR", "Africa", "Africa/Cairo", 9_500_000),
            new Place("1008", "Springfield", 39.781, -89.650, "US", "United States", "IL", "Illinois", "NAM", "North America", "America/Chicago", 114_000),
            new Place("1009", "Springfield", 42.101, -72.590, "US", "United States", "MA", "Massachusetts", "NAM", "North America", "America/New_York", 155_000),
            new Place("1010", "Paris", 33.661, -95.556, "US", "United States", "TX", "Texas", "NAM", "North America", "America/Chicago", 25_000));

    private Places() {
    }

    /** The place a key names: a city of the table or a coordinate key; null for any other key. */
    static Place byKey(String key) {
        if (key == null) {
            return null;
        }
        for (Place city : CITIES) {
            if (city.key.equals(key)) {
                return city;
            }
        }
        if (key.matches("9\\d{12}")) {
            double lat = Integer.parseInt(key.substring(1, 7)) / 1000.0 - 90;
            double lon = Integer.parseInt(key.substring(7)) / 1000.0 - 180;
            if (lat <= 90 && lon <= 180) {
                return point(lat, lon);
            }
        }
        return null;
    }

    /** Great-circle distance in kilometres. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dp = Math.toRadians(lat2 - lat1);
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dp / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dl / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The city of the table nearest to the coordinates. */
    static Place nearest(double lat, double lon) {
        return CITIES.stream().min(Comparator.comparingDouble(c -> distanceKm(lat, lon, c.latitude, c.longitude))).get();
    }

    /** The place at the coordinates: the nearest city within 60 km, otherwise a point named by its coordinates. */
    static Place at(double lat, double lon) {
        Place city = nearest(lat, lon);
        return distanceKm(lat, lon, city.latitude, city.longitude) <= 60 ? city : point(lat, lon);
    }

    /**
     * A point that is no city: its key carries its coordinates, its zone, country and admin area
     * are those of the nearest city within 400 km, or else the whole-hour zone of its longitude.
     */
    static Place point(double lat, double lon) {
        String key = String.format(Locale.US, "9%06d%06d", Math.round((lat + 90) * 1000), Math.round((lon + 180) * 1000));
        String name = String.format(Locale.US, "%.2f°%s %.2f°%s",
                Math.abs(lat), lat >= 0 ? "N" : "S", Math.abs(lon), lon >= 0 ? "E" : "W");
        Place city = nearest(lat, lon);
        if (distanceKm(lat, lon, city.latitude, city.longitude) <= 400) {
            return new Place(key, name, lat, lon, city.countryId, city.countryName, city.adminId, city.adminName,
                    city.regionId, city.regionName, city.zone, 0);
        }
        long hours = Math.round(lon / 15);
        String zone = hours == 0 ? "Etc/GMT" : "Etc/GMT" + (hours > 0 ? "-" : "+") + Math.abs(hours);
        return new Place(key, name, lat, lon, "", "", "", "", "", "", zone, 0);
    }

    /**
     * Cities whose name is the query ("Paris", or "Springfield IL" with its admin area), starts
     * with it or contains it, in that order, each by population.
     */
    static List<Place> search(String query) {
        String q = normalize(query);
        List<Place> found = new ArrayList<>();
        if (q.isEmpty()) {
            return found;
        }
        for (Place city : CITIES) {
            if (rank(city, q) < 3) {
                found.add(city);
            }
        }
        found.sort(Comparator.comparingInt((Place c) -> rank(c, q)).thenComparingInt(c -> -c.population));
        return found;
    }

    private static int rank(Place city, String q) {
        String n = normalize(city.name);
        if (n.equals(q) || q.equals(normalize(city.name + " " + city.adminId)) || q.equals(normalize(city.name + " " + city.adminName))) {
            return 0;
        }
        return n.startsWith(q) ? 1 : n.contains(q) ? 2 : 3;
    }

    /** Lower case, "+", "," and runs of blanks as one space. */
    static String normalize(String text) {
        return text.toLowerCase(Locale.ROOT).replace('+', ' ').replace(',', ' ').replaceAll("\\s+", " ").trim();
    }
}
