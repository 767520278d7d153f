// A small stand-in for the weather data server (the proxy host of CityKeyResolver/WeatherApi, and the providers behind it).
package weatherserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the GET requests that app.language.WeatherApi builds, relative to the proxy host that the
 * app reads from the DataStore key "ProxyUpdateHost" (store "Weather2024.Module"; write
 * baseUrl() there and a fresh "ProxyUpdateHostLast" so that CityKeyResolver skips its config
 * fetch):
 * <pre>
 *   /accuweather/daily?lang&citykey            AccuWeather_Daily, 10 days
 *   /accuweather/hourly?lang&citykey           [AccuWeather_Hourly], 72 hours
 *   /accuweather/search?lang&query             [AccuWeather_CitySearch]
 *   /accuweather/latlon?lang&latlon            AccuWeather_CitySearch
 *   /openweather/daily[_nc]?lang[&citykey]&lat&lon    OpenWeather_Daily, 16 days
 *   /openweather/hourly[_nc]?lang[&citykey]&lat&lon   OpenWeather_Hourly, 96 hours
 *   /weatherbit/daily[_nc]?lang[&citykey]&lat&lon     WeatherBit_Daily, 16 days
 *   /weatherbit/hourly[_nc]?lang[&citykey]&lat&lon    WeatherBit_Hourly, 120 hours
 *   /worldweatheronline/aio[_nc]?lang[&citykey]&latlon WwOnline_AllInOne, 15 days of hours
 * </pre>
 * each followed by the signed part kxts (the client's time, which the answer is computed for),
 * ktpm and ktid (the signature, checked and logged but not enforced). It also answers the config
 * host's /weather/url (Fenvaro_ProxySettings, naming this server) and the providers' own paths
 * that the app calls directly (/forecasts/v1/daily/10day/{key}, /forecasts/v1/hourly/72hour/{key},
 * /locations/v1/cities/search, /data/2.5/forecast/{daily,hourly}, /v2.0/forecast/{daily,hourly},
 * /premium/v1/weather.ashx, /premium/v1/search.ashx) for runs that map those hosts here, taking
 * their units, day-count and language parameters. Every answer is computed by WeatherModel from
 * the place (Places: city key, or coordinates) and the time. A path prefix before these paths is
 * allowed. Run: java weatherserver.WeatherServer [port].
 */
public final class WeatherServer {

    private final HttpServer server;

    /** Every request's path and query, in arrival order. */
    public final List<String> received = new ArrayList<>();

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** The salt of SignedQuery's signature, as the app's code writes it. */
    private static final String SIGNING_SALT = "SIGNING_SALT_PLACEHOLDER";

    private interface Handler {
        Object answer(Request request, Matcher path) throws BadRequest;
    }

    private static final class Route {
        final Pattern pattern;
        final Handler handler;

        Route(String regex, Handler handler) {
            this.pattern = Pattern.compile("^(?:/.*)?" + regex + "$");
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public WeatherServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);

        // The proxy's paths (WeatherApi).
        routes.add(new Route("/accuweather/daily", (r, m) -> AccuWeatherReplies.daily(r.placeByKey(r.require("citykey")), r.now(), r.lang(), true, 10)));
        routes.add(new Route("/accuweather/hourly", (r, m) -> AccuWeatherReplies.hourly(r.placeByKey(r.require("citykey")), r.now(), r.lang(), true, 72)));
        routes.add(new Route("/accuweather/search", (r, m) -> AccuWeatherReplies.search(r.require("query"), r.now(), r.lang())));
        routes.add(new Route("/accuweather/latlon", (r, m) -> {
            double[] latlon = r.latlon("latlon");
            return AccuWeatherReplies.city(Places.at(latlon[0], latlon[1]), r.now(), r.lang());
        }));
        routes.add(new Route("/openweather/daily(_nc)?", (r, m) -> OpenWeatherReplies.daily(r.located(), r.now(), r.lang(), "metric", 16)));
        routes.add(new Route("/openweather/hourly(_nc)?", (r, m) -> OpenWeatherReplies.hourly(r.located(), r.now(), r.lang(), "metric", 96)));
        routes.add(new Route("/weatherbit/daily(_nc)?", (r, m) -> WeatherBitReplies.daily(r.located(), r.now(), r.lang(), "M", 16)));
        routes.add(new Route("/weatherbit/hourly(_nc)?", (r, m) -> WeatherBitReplies.hourly(r.located(), r.now(), r.lang(), "M", 120)));
        routes.add(new Route("/worldweatheronline/aio(_nc)?", (r, m) -> WorldWeatherOnlineReplies.allInOne(r.located(), r.now(), r.lang(), 15, 1, true, true, r.host)));

        // The config host's path (CityKeyResolver.refreshProxy).
        routes.add(new Route("/weather/url", (r, m) -> {
            Map<String, Object> data = obj("name", "weatherserver", "url", "http://" + r.host, "timestamp", System.currentTimeMillis());
            return obj("data", data);
        }));

        // The providers' own paths, which the app calls on its attempt 0 and for WorldWeatherOnline.
        routes.add(new Route("/forecasts/v1/daily/(\\d+)day/([^/]+)", (r, m) -> AccuWeatherReplies.daily(
                r.placeByKey(m.group(2)), r.now(), r.langOf("language"), !"false".equals(r.params.get("metric")),
                Math.min(45, Integer.parseInt(m.group(1))))));
        routes.add(new Route("/forecasts/v1/hourly/(\\d+)hour/([^/]+)", (r, m) -> AccuWeatherReplies.hourly(
                r.placeByKey(m.group(2)), r.now(), r.langOf("language"), !"false".equals(r.params.get("metric")),
                Math.min(240, Integer.parseInt(m.group(1))))));
        routes.add(new Route("/locations/v1/cities/search", (r, m) -> AccuWeatherReplies.search(r.require("q"), r.now(), r.langOf("language"))));
        routes.add(new Route("/locations/v1/cities/geoposition/search", (r, m) -> {
            double[] latlon = r.latlon("q");
            return AccuWeatherReplies.city(Places.at(latlon[0], latlon[1]), r.now(), r.langOf("language"));
        }));
        routes.add(new Route("/data/2\\.5/forecast/daily", (r, m) -> OpenWeatherReplies.daily(
                r.located(), r.now(), r.lang(), r.params.getOrDefault("units", "standard"), r.count("cnt", 16, 16))));
        routes.add(new Route("/data/2\\.5/forecast/hourly", (r, m) -> OpenWeatherReplies.hourly(
                r.located(), r.now(), r.lang(), r.params.getOrDefault("units", "standard"), r.count("cnt", 96, 96))));
        routes.add(new Route("/v2\\.0/forecast/daily", (r, m) -> WeatherBitReplies.daily(
                r.located(), r.now(), r.lang(), r.params.getOrDefault("units", "M"), r.count("days", 16, 16))));
        routes.add(new Route("/v2\\.0/forecast/hourly", (r, m) -> WeatherBitReplies.hourly(
                r.located(), r.now(), r.lang(), r.params.getOrDefault("units", "M"), r.count("hours", 48, 240))));
        routes.add(new Route("/premium/v1/weather\\.ashx", (r, m) -> {
            int tp = r.count("tp", 3, 24);
            if (24 % tp != 0) {
                throw new BadRequest("tp must divide 24");
            }
            return WorldWeatherOnlineReplies.allInOne(r.located(), r.now(), r.lang(), r.count("num_of_days", 14, 14), tp,
                    "yes".equals(r.params.get("aqi")), "yes".equals(r.params.get("alerts")), r.host);
        }));
        routes.add(new Route("/premium/v1/search\\.ashx", (r, m) -> WorldWeatherOnlineReplies.search(
                r.require("q"), r.now(), r.count("num_of_results", 10, 100))));
    }

    public WeatherServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the DataStore key "ProxyUpdateHost": WeatherApi appends "/accuweather/daily?..." to it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** A request the server cannot answer: a missing or malformed parameter, or an unknown city key. */
    static final class BadRequest extends Exception {
        BadRequest(String message) {
            super(message);
        }
    }

    /** One request's parameters. */
    static final class Request {
        final Map<String, String> params;
        final String host;

        Request(Map<String, String> params, String host) {
            this.params = params;
            this.host = host;
        }

        String require(String name) throws BadRequest {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new BadRequest("missing parameter " + name);
            }
            return value;
        }

        /** The client's time (kxts, which SignedQuery sets), or this machine's when it is absent. */
        long now() {
            try {
                return Long.parseLong(params.get("kxts"));
            } catch (RuntimeException e) {
                return System.currentTimeMillis();
            }
        }

        String lang() {
            return langOf("lang");
        }

        String langOf(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? "en" : value;
        }

        int count(String name, int byDefault, int max) throws BadRequest {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                return byDefault;
            }
            try {
                int n = Integer.parseInt(value);
                if (n < 1) {
                    throw new BadRequest(name + " must be positive");
                }
                return Math.min(n, max);
            } catch (NumberFormatException e) {
                throw new BadRequest("bad " + name + ": " + value);
            }
        }

        double[] latlon(String name) throws BadRequest {
            double[] latlon = parseLatLon(require(name));
            if (latlon == null) {
                throw new BadRequest("bad " + name + ": " + params.get(name));
            }
            return latlon;
        }

        Places.Place placeByKey(String key) throws BadRequest {
            Places.Place place = Places.byKey(key);
            if (place == null) {
                throw new BadRequest("unknown location key " + key);
            }
            return place;
        }

        /**
         * The place of a forecast: its coordinates from lat and lon, latlon or q; the city key, when
         * it names a city within 60 km of them, names it; without coordinates the city key alone.
         */
        Located located() throws BadRequest {
            double[] latlon = null;
            if (params.containsKey("lat") || params.containsKey("lon")) {
                try {
                    latlon = new double[]{Double.parseDouble(require("lat")), Double.parseDouble(require("lon"))};
                } catch (NumberFormatException e) {
                    throw new BadRequest("bad lat/lon");
                }
            } else if (params.containsKey("latlon")) {
                latlon = latlon("latlon");
            } else if (params.containsKey("q")) {
                latlon = parseLatLon(params.get("q"));
                if (latlon == null) {
                    List<Places.Place> found = Places.search(params.get("q"));
                    if (found.isEmpty()) {
                        throw new BadRequest("no location matches " + params.get("q"));
                    }
                    Places.Place city = found.get(0);
                    return new Located(city, city.latitude, city.longitude);
                }
            }
            Places.Place byKey = Places.byKey(params.get("citykey"));
            if (latlon == null) {
                if (byKey == null) {
                    throw new BadRequest("no coordinates and no known citykey");
                }
                return new Located(byKey, byKey.latitude, byKey.longitude);
            }
            if (Math.abs(latlon[0]) > 90 || Math.abs(latlon[1]) > 180) {
                throw new BadRequest("coordinates out of range");
            }
            Places.Place place = byKey != null && Places.distanceKm(latlon[0], latlon[1], byKey.latitude, byKey.longitude) <= 60
                    ? byKey : Places.at(latlon[0], latlon[1]);
            return new Located(place, latlon[0], latlon[1]);
        }
    }

    /** A place with the exact coordinates asked for. */
    static final class Located {
        final Places.Place place;
        final double lat;
        final double lon;

        Located(Places.Place place, double lat, double lon) {
            this.place = place;
            this.lat = lat;
            this.lon = lon;
        }
    }

    /** "51.5,-0.12" (comma, blank or "+" between) as {lat, lon}, or null. */
    static double[] parseLatLon(String text) {
        String[] parts = text.trim().split("\\s*[,+ ]\\s*");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0]);
            double lon = Double.parseDouble(parts[1]);
            return Math.abs(lat) <= 90 && Math.abs(lon) <= 180 ? new double[]{lat, lon} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        String rawQuery = exchange.getRequestURI().getRawQuery();
        synchronized (received) {
            received.add(path + (rawQuery == null ? "" : "?" + rawQuery));
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + port();
        }
        Request request = new Request(parseQuery(rawQuery), host);
        int code;
        Object reply;
        if (!"GET".equals(exchange.getRequestMethod())) {
            code = 405;
            reply = obj("code", 405, "message", "only GET");
        } else {
            Route route = null;
            Matcher matcher = null;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (m.matches()) {
                    route = r;
                    matcher = m;
                    break;
                }
            }
            if (route == null) {
                code = 404;
                reply = obj("code", 404, "message", "no such path: " + path);
            } else {
                try {
                    reply = route.handler.answer(request, matcher);
                    code = 200;
                } catch (BadRequest e) {
                    code = 400;
                    reply = obj("code", 400, "message", e.getMessage());
                }
            }
        }
        String signature = signatureState(rawQuery);
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        System.out.println("[weatherserver] GET " + path + (rawQuery == null ? "" : "?" + rawQuery) + " -> " + code + ", "
                + out.length + " bytes" + (signature.isEmpty() ? "" : ", signature " + signature));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** "ok" or "mismatch" for a query signed as SignedQuery signs, "" for an unsigned one. */
    private static String signatureState(String rawQuery) {
        if (rawQuery == null) {
            return "";
        }
        int at = rawQuery.lastIndexOf("&ktid=");
        if (at < 0) {
            return "";
        }
        String signed = rawQuery.substring(0, at);
        String given = rawQuery.substring(at + "&ktid=".length());
        return md5(SIGNING_SALT + signed).equals(given) ? "ok" : "mismatch";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** A JSON object from alternating names and values, in that order. */
    static Map<String, Object> obj(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    static List<Object> list(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    /** A number as WorldWeatherOnline writes it: text, whole when it is. */
    static String num(double value) {
        if (value == Math.rint(value)) {
            return Long.toString((long) value);
        }
        return String.format(Locale.US, "%.1f", value);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8092;
        WeatherServer server = new WeatherServer(port).start();
        System.out.println("[weatherserver] listening on " + server.baseUrl()
                + " (set the DataStore key ProxyUpdateHost to this, and ProxyUpdateHostLast to now)");
    }
}
