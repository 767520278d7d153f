// The weather server stand-in's city table: search by name and by coordinates, and the keys it hands out.
package weatherserver;

import java.time.Instant;
import java.time.ZoneId;
import java.time.zone.ZoneOffsetTransition;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The cities of src/main/res/raw/top_cities.json (keys 1001 to 1005, same data) and some more. A
 * place that is no city of the table gets a key that carries its coordinates ("9" + six digits of
 * latitude + six of longitude, thousandths of a degree from -90 and -180), so a later request by
 * that key alone finds the same place again.
 */
final class Places {

    /** One place: a city of the table, or a point named by its coordinates. */
    static final class Place {
        final String key;
        final String englishName;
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
        /** Localized city names by language ("de", "zh", "zh_tw", ...). */
        final Map<String, String> names = new HashMap<>();

        Place(String key, String englishName, double latitude, double longitude, String countryId, String countryName,
              String adminId, String adminName, String regionId, String regionName, String zone, int population,
              String localized) {
            this.key = key;
            this.englishName = englishName;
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
            if (localized != null && !localized.isEmpty()) {
                for (String pair : localized.split("\\|")) {
                    int eq = pair.indexOf('=');
                    names.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }

        /** The city's name in the language asked for, English when the table has none. */
        String localizedName(String lang) {
            String language = Lang.of(lang);
            String name = names.get(language);
            if (name == null && language.startsWith("zh_")) {
                name = names.get("zh");
            }
            return name != null ? name : englishName;
        }

        TimeZone timeZone() {
            return TimeZone.getTimeZone(zone);
        }

        /** Offset from UTC at the given time, in hours (5.5 for India). */
        double gmtOffsetHours(long millis) {
            return timeZone().getOffset(millis) / 3_600_000.0;
        }

        boolean daylightSaving(long millis) {
            return timeZone().inDaylightTime(new java.util.Date(millis));
        }

        /** The zone's short name at the given time (GMT, EST, JST, ...). */
        String zoneCode(long millis) {
            return timeZone().getDisplayName(daylightSaving(millis), TimeZone.SHORT, Locale.US);
        }

        /** The next offset change as ISO text, null for a zone without changes. */
        String nextOffsetChange(long millis) {
            try {
                ZoneOffsetTransition next = ZoneId.of(zone).getRules().nextTransition(Instant.ofEpochMilli(millis));
                return next == null ? null : next.getInstant().toString();
            } catch (RuntimeException e) {
                return null;
            }
        }

        boolean synthetic() {
            return key.startsWith("9");
        }
    }

    static final List<Place> CITIES = new ArrayList<>();

    static {
        // The five cities of top_cities.json, as the app ships them.
        add("1001", "London", 51.507, -0.128, "GB", "United Kingdom", "LND", "London", "EUR", "Europe", "Europe/London", 8_900_000,
                "de=London|fr=Londres|es=Londres|it=Londra|pt=Londres|ru=Лондон|zh=伦敦|zh_tw=倫敦|ja=ロンドン|ko=런던");
        add("1002", "New York", 40.713, -74.006, "US", "United States", "NY", "New York", "NAM", "North America", "America/New_York", 8_300_000,
                "de=New York|fr=New York|es=Nueva York|it=New York|pt=Nova Iorque|ru=Нью-Йорк|zh=纽约|zh_tw=紐約|ja=ニューヨーク|ko=뉴욕");
        add("1003", "Tokyo", 35.690, 139.692, "JP", "Japan", "13", "Tokyo", "ASI", "Asia", "Asia/Tokyo", 13_900_000,
                "de=Tokio|fr=Tokyo|es=Tokio|it=Tokyo|pt=Tóquio|ru=Токио|zh=东京|zh_tw=東京|ja=東京|ko=도쿄");
        add("1004", "Paris", 48.857, 2.352, "FR", "France", "75", "Ile-de-France", "EUR", "Europe", "Europe/Paris", 2_100_000,
                "ru=Париж|zh=巴黎|zh_tw=巴黎|ja=パリ|ko=파리|it=Parigi|pt=Paris");
        add("1005", "Sydney", -33.869, 151.209, "AU", "Australia", "NSW", "New South Wales", "OCN", "Oceania", "Australia/Sydney", 5_300_000,
                "ru=Сидней|zh=悉尼|zh_tw=雪梨|ja=シドニー|ko=시드니");
        // More cities, so that searches and coordinate lookups have somewhere to land.
        add("1006", "Berlin", 52.520, 13.405, "DE", "Germany", "BE", "Berlin", "EUR", "Europe", "Europe/Berlin", 3_700_000,
                "it=Berlino|pt=Berlim|ru=Берлин|zh=柏林|zh_tw=柏林|ja=ベルリン|ko=베를린");
        add("1007", "Madrid", 40.417, -3.704, "ES", "Spain", "MD", "Madrid", "EUR", "Europe", "Europe/Madrid", 3_300_000,
                "ru=Мадрид|zh=马德里|zh_tw=馬德里|ja=マドリード|ko=마드리드");
        add("1008", "Rome", 41.903, 12.496, "IT", "Italy", "62", "Lazio", "EUR", "Europe", "Europe/Rome", 2_800_000,
                "de=Rom|fr=Rome|es=Roma|it=Roma|pt=Roma|ru=Рим|zh=罗马|zh_tw=羅馬|ja=ローマ|ko=로마");
        add("1009", "Moscow", 55.756, 37.617, "RU", "Russia", "MOW", "Moscow", "EUR", "Europe", "Europe/Moscow", 12_600_000,
                "de=Moskau|fr=Moscou|es=Moscú|it=Mosca|pt=Moscovo|ru=Москва|zh=莫斯科|zh_tw=莫斯科|ja=モスクワ|ko=모스크바");
        add("1010", "Beijing", 39.904, 116.407, "CN", "China", "BJ", "Beijing", "ASI", "Asia", "Asia/Shanghai", 21_500_000,
                "de=Peking|fr=Pékin|es=Pekín|it=Pechino|pt=Pequim|ru=Пекин|zh=北京|zh_tw=北京|ja=北京|ko=베이징");
        add("1011", "Shanghai", 31.230, 121.474, "CN", "China", "SH", "Shanghai", "ASI", "Asia", "Asia/Shanghai", 24_800_000,
                "fr=Shanghaï|ru=Шанхай|zh=上海|zh_tw=上海|ja=上海|ko=상하이");
        add("1012", "Guangzhou", 23.129, 113.264, "CN", "China", "GD", "Guangdong", "ASI", "Asia", "Asia/Shanghai", 18_700_000,
                "fr=Canton|ru=Гуанчжоу|zh=广州|zh_tw=廣州|ja=広州|ko=광저우");
        add("1013", "Mumbai", 19.076, 72.878, "IN", "India", "MH", "Maharashtra", "ASI", "Asia", "Asia/Kolkata", 12_400_000,
                "fr=Bombay|ru=Мумбаи|zh=孟买|zh_tw=孟買|ja=ムンバイ|ko=뭄바이");
        add("1014", "Cairo", 30.044, 31.236, "EG", "Egypt", "C", "Cairo", "AFR", "Africa", "Africa/Cairo", 9_500_000,
                "de=Kairo|fr=Le Caire|es=El Cairo|it=Il Cairo|pt=Cairo|ru=Каир|zh=开罗|zh_tw=開羅|ja=カイロ|ko=카이로");
        add("1015", "Sao Paulo", -23.551, -46.633, "BR", "Brazil", "SP", "São Paulo", "SAM", "South America", "America/Sao_Paulo", 12_300_000,
                "pt=São Paulo|es=São Paulo|fr=São Paulo|ru=Сан-Паулу|zh=圣保罗|zh_tw=聖保羅|ja=サンパウロ|ko=상파울루");
        add("1016", "Los Angeles", 34.052, -118.244, "US", "United States", "CA", "California", "NAM", "North America", "America/Los_Angeles", 3_900_000,
                "ru=Лос-Анджелес|zh=洛杉矶|zh_tw=洛杉磯|ja=ロサンゼルス|ko=로스앤젤레스");
        add("1017", "Chicago", 41.878, -87.630, "US", "United States", "IL", "Illinois", "NAM", "North America", "America/Chicago", 2_700_000,
                "ru=Чикаго|zh=芝加哥|zh_tw=芝加哥|ja=シカゴ|ko=시카고");
        add("1018", "Toronto", 43.653, -79.383, "CA", "Canada", "ON", "Ontario", "NAM", "North America", "America/Toronto", 2_800_000,
                "ru=Торонто|zh=多伦多|zh_tw=多倫多|ja=トロント|ko=토론토");
        add("1019", "Mexico City", 19.433, -99.133, "MX", "Mexico", "CMX", "Mexico City", "NAM", "North America", "America/Mexico_City", 9_200_000,
                "de=Mexiko-Stadt|fr=Mexico|es=Ciudad de México|it=Città del Messico|pt=Cidade do México|ru=Мехико|zh=墨西哥城|zh_tw=墨西哥城|ja=メキシコシティ|ko=멕시코시티");
        add("1020", "Singapore", 1.352, 103.820, "SG", "Singapore", "01", "Central Singapore", "ASI", "Asia", "Asia/Singapore", 5_600_000,
                "de=Singapur|fr=Singapour|es=Singapur|it=Singapore|pt=Singapura|ru=Сингапур|zh=新加坡|zh_tw=新加坡|ja=シンガポール|ko=싱가포르");
        add("1021", "Dubai", 25.205, 55.271, "AE", "United Arab Emirates", "DU", "Dubai", "MEA", "Middle East", "Asia/Dubai", 3_300_000,
                "fr=Dubaï|es=Dubái|ru=Дубай|zh=迪拜|zh_tw=杜拜|ja=ドバイ|ko=두바이");
        add("1022", "Seoul", 37.567, 126.978, "KR", "South Korea", "11", "Seoul", "ASI", "Asia", "Asia/Seoul", 9_700_000,
                "fr=Séoul|es=Seúl|ru=Сеул|zh=首尔|zh_tw=首爾|ja=ソウル|ko=서울");
        add("1023", "Reykjavik", 64.147, -21.942, "IS", "Iceland", "1", "Capital Region", "EUR", "Europe", "Atlantic/Reykjavik", 140_000,
                "ru=Рейкьявик|zh=雷克雅未克|zh_tw=雷克雅維克|ja=レイキャビク|ko=레이캬비크");
        add("1024", "Cape Town", -33.925, 18.424, "ZA", "South Africa", "WC", "Western Cape", "AFR", "Africa", "Africa/Johannesburg", 4_700_000,
                "de=Kapstadt|fr=Le Cap|es=Ciudad del Cabo|it=Città del Capo|pt=Cidade do Cabo|ru=Кейптаун|zh=开普敦|zh_tw=開普敦|ja=ケープタウン|ko=케이프타운");
        add("1025", "Buenos Aires", -34.604, -58.382, "AR", "Argentina", "C", "Buenos Aires", "SAM", "South America", "America/Argentina/Buenos_Aires", 3_100_000,
                "ru=Буэнос-Айрес|zh=布宜诺斯艾利斯|zh_tw=布宜諾斯艾利斯|ja=ブエノスアイレス|ko=부에노스아이레스");
        add("1026", "Anchorage", 61.218, -149.900, "US", "United States", "AK", "Alaska", "NAM", "North America", "America/Anchorage", 290_000,
                "ru=Анкоридж|zh=安克雷奇|zh_tw=安克拉治|ja=アンカレッジ|ko=앵커리지");
        add("1027", "Hong Kong", 22.320, 114.169, "HK", "Hong Kong", "KKC", "Kowloon City", "ASI", "Asia", "Asia/Hong_Kong", 7_400_000,
                "ru=Гонконг|zh=香港|zh_tw=香港|ja=香港|ko=홍콩");
        add("1028", "Springfield", 39.781, -89.650, "US", "United States", "IL", "Illinois", "NAM", "North America", "America/Chicago", 114_000, "");
        add("1029", "Springfield", 42.101, -72.590, "US", "United States", "MA", "Massachusetts", "NAM", "North America", "America/New_York", 155_000, "");
        add("1030", "Paris", 33.661, -95.556, "US", "United States", "TX", "Texas", "NAM", "North America", "America/Chicago", 25_000, "");
    }

    private static void add(String key, String name, double lat, double lon, String countryId, String countryName, String adminId,
                            String adminName, String regionId, String regionName, String zone, int population, String localized) {
        CITIES.add(new Place(key, name, lat, lon, countryId, countryName, adminId, adminName, regionId, regionName, zone, population, localized));
    }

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
        if (key.length() == 13 && key.startsWith("9") && key.chars().allMatch(Character::isDigit)) {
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
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The cities of the table nearest first. */
    static List<Place> nearest(double lat, double lon) {
        List<Place> sorted = new ArrayList<>(CITIES);
        sorted.sort(Comparator.comparingDouble(c -> distanceKm(lat, lon, c.latitude, c.longitude)));
        return sorted;
    }

    /**
     * The place at the coordinates: the nearest city within 60 km, otherwise a point named by its
     * coordinates.
     */
    static Place at(double lat, double lon) {
        Place city = nearest(lat, lon).get(0);
        if (distanceKm(lat, lon, city.latitude, city.longitude) <= 60) {
            return city;
        }
        return point(lat, lon);
    }

    /**
     * A point that is no city: its key carries its coordinates, its zone is that of the nearest city
     * within 400 km or else the whole-hour zone of its longitude, and its country that of a city
     * within 400 km.
     */
    static Place point(double lat, double lon) {
        String key = String.format(Locale.US, "9%06d%06d",
                Math.round((lat + 90) * 1000), Math.round((lon + 180) * 1000));
        Place city = nearest(lat, lon).get(0);
        boolean near = distanceKm(lat, lon, city.latitude, city.longitude) <= 400;
        String zone;
        if (near) {
            zone = city.zone;
        } else {
            long hours = Math.round(lon / 15);
            zone = hours == 0 ? "Etc/GMT" : "Etc/GMT" + (hours > 0 ? "-" : "+") + Math.abs(hours);
        }
        String name = String.format(Locale.US, "%.2f°%s %.2f°%s",
                Math.abs(lat), lat >= 0 ? "N" : "S", Math.abs(lon), lon >= 0 ? "E" : "W");
        return new Place(key, name, lat, lon,
                near ? city.countryId : "", near ? city.countryName : "",
                near ? city.adminId : "", near ? city.adminName : "",
                near ? city.regionId : "", near ? city.regionName : "", zone, 0, "");
    }

    /**
     * Cities whose name (English or in any language of the table), admin area or country starts
     * with the query, or whose name contains it: whole-name matches first, then prefixes, then the
     * rest, each by population.
     */
    static List<Place> search(String query) {
        String q = normalize(query);
        List<Place> found = new ArrayList<>();
        if (q.isEmpty()) {
            return found;
        }
        Map<Place, Integer> rank = new HashMap<>();
        for (Place city : CITIES) {
            int best = Integer.MAX_VALUE;
            List<String> names = new ArrayList<>(city.names.values());
            names.add(city.englishName);
            for (String name : names) {
                String n = normalize(name);
                if (n.equals(q)) {
                    best = Math.min(best, 0);
                } else if (n.startsWith(q)) {
                    best = Math.min(best, 1);
                } else if (n.contains(q)) {
                    best = Math.min(best, 2);
                }
            }
            String admin = normalize(city.adminName);
            String country = normalize(city.countryName);
            if (q.equals(normalize(city.englishName + " " + city.adminId)) || q.equals(normalize(city.englishName + " " + city.adminName))) {
                best = Math.min(best, 0);
            } else if (admin.startsWith(q) || country.startsWith(q)) {
                best = Math.min(best, 3);
            }
            if (best != Integer.MAX_VALUE) {
                rank.put(city, best);
                found.add(city);
            }
        }
        found.sort(Comparator.comparingInt((Place c) -> rank.get(c)).thenComparingInt(c -> -c.population));
        return found;
    }

    /** Lower case, accents dropped, "+", "," and runs of blanks as one space. */
    static String normalize(String text) {
        String t = java.text.Normalizer.normalize(text == null ? "" : text, java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "");
        return t.toLowerCase(Locale.ROOT).replace('+', ' ').replace(',', ' ').replaceAll("\\s+", " ").trim();
    }
}
