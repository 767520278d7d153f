// A small stand-in for the weather data server (the proxy host of CityKeyResolver/WeatherApi).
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the GET requests that app.language.WeatherApi builds, relative to the proxy host that the
 * app reads from the DataStore key "ProxyUpdateHost" (store "Weather2024.Module"; write baseUrl()
 * there and a fresh "ProxyUpdateHostLast" so that CityKeyResolver skips its config fetch):
 * <pre>
 *   /accuweather/daily?lang&citykey                     AccuWeather_Daily, 10 days
 *   /accuweather/hourly?lang&citykey                    [AccuWeather_Hourly], 72 hours
 *   /accuweather/search?lang&query                      [AccuWeather_CitySearch]
 *   /accuweather/latlon?lang&latlon                     AccuWeather_CitySearch
 *   /openweather/daily[_nc]?lang[&citykey]&lat&lon      OpenWeather_Daily, 16 days
 *   /openweather/hourly[_nc]?lang[&citykey]&lat&lon     OpenWeather_Hourly, 96 hours
 *   /weatherbit/daily[_nc]?lang[&citykey]&lat&lon       WeatherBit_Daily, 16 days
 *   /weatherbit/hourly[_nc]?lang[&citykey]&lat&lon      WeatherBit_Hourly, 120 hours
 *   /worldweatheronline/aio[_nc]?lang[&citykey]&latlon  WwOnline_AllInOne, 15 days of hours
 *   /weather/url                                        Fenvaro_ProxySettings, naming this server
 * </pre>
 * each followed by the signed part kxts (the client's time, which the answer is computed for),
 * ktpm and ktid (not checked). The lang parameter is ignored: names and phrases are English only.
 * Every answer is computed by WeatherModel from the place (Places: city key, or coordinates) and
 * the time. A path prefix before these paths is allowed. Run: java weatherserver.WeatherServer [port].
 */
public final class WeatherServer {

    private final HttpServer server;

    /** Every request's path and query, in arrival order. */
    public final List<String> received = new ArrayList<>();

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private interface Handler {
        Object answer(Request request) throws BadRequest;
    }

    /** The paths (a prefix before them allowed). */
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    public WeatherServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        routes.put("/accuweather/daily", r -> AccuWeatherReplies.daily(r.placeByKey(), r.now()));
        routes.put("/accuweather/hourly", r -> AccuWeatherReplies.hourly(r.placeByKey(), r.now()));
        routes.put("/accuweather/search", r -> AccuWeatherReplies.search(r.require("query"), r.now()));
        routes.put("/accuweather/latlon", r -> {
            double[] latlon = r.latlon();
            return AccuWeatherReplies.city(Places.at(latlon[0], latlon[1]), r.now());
        });
        for (String nc : new String[]{"", "_nc"}) {
            routes.put("/openweather/daily" + nc, r -> OpenWeatherReplies.daily(r.located(), r.now()));
            routes.put("/openweather/hourly" + nc, r -> OpenWeatherReplies.hourly(r.located(), r.now()));
            routes.put("/weatherbit/daily" + nc, r -> WeatherBitReplies.daily(r.located(), r.now()));
            routes.put("/weatherbit/hourly" + nc, r -> WeatherBitReplies.hourly(r.located(), r.now()));
            routes.put("/worldweatheronline/aio" + nc, r -> WorldWeatherOnlineReplies.allInOne(r.located(), r.now(), r.host));
        }
        routes.put("/weather/url", r -> obj("data", obj("name", "weatherserver", "url", "http://" + r.host,
                "timestamp", System.currentTimeMillis())));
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

        /** The latlon parameter, "51.5,-0.12", as {lat, lon}. */
        double[] latlon() throws BadRequest {
            String[] parts = require("latlon").trim().split("\\s*,\\s*");
            try {
                if (parts.length == 2) {
                    return checked(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
                }
            } catch (NumberFormatException e) {
                // falls through
            }
            throw new BadRequest("bad latlon: " + params.get("latlon"));
        }

        Places.Place placeByKey() throws BadRequest {
            Places.Place place = Places.byKey(require("citykey"));
            if (place == null) {
                throw new BadRequest("unknown location key " + params.get("citykey"));
            }
            return place;
        }

        /**
         * The place of a forecast: its coordinates from lat and lon, or latlon; the city key, when
         * it names a city within 60 km of them, names it.
         */
        Located located() throws BadRequest {
            double[] latlon;
            if (params.containsKey("latlon")) {
                latlon = latlon();
            } else {
                try {
                    latlon = checked(Double.parseDouble(require("lat")), Double.parseDouble(require("lon")));
                } catch (NumberFormatException e) {
                    throw new BadRequest("bad lat/lon");
                }
            }
            Places.Place byKey = Places.byKey(params.get("citykey"));
            Places.Place place = byKey != null && Places.distanceKm(latlon[0], latlon[1], byKey.latitude, byKey.longitude) <= 60
                    ? byKey : Places.at(latlon[0], latlon[1]);
            return new Located(place, latlon[0], latlon[1]);
        }

        private static double[] checked(double lat, double lon) throws BadRequest {
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
                throw new BadRequest("coordinates out of range");
            }
            return new double[]{lat, lon};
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

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        String rawQuery = exchange.getRequestURI().getRawQuery();
        synchronized (received) {
            received.add(path + (rawQuery == null ? "" : "?" + rawQuery));
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        Request request = new Request(parseQuery(rawQuery), host != null ? host : "127.0.0.1:" + port());
        Handler handler = null;
        for (Map.Entry<String, Handler> entry : routes.entrySet()) {
            if (path.endsWith(entry.getKey())) {
                handler = entry.getValue();
            }
        }
        int code = handler == null ? 404 : 200;
        Object reply;
        try {
            reply = handler == null ? obj("code", code, "message", "no such path: " + path) : handler.answer(request);
        } catch (BadRequest e) {
            code = 400;
            reply = obj("code", code, "message", e.getMessage());
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        System.out.println("[weatherserver] GET " + path + (rawQuery == null ? "" : "?" + rawQuery) + " -> " + code + ", " + out.length + " bytes");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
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
        return value == Math.rint(value) ? Long.toString((long) value) : String.format(Locale.US, "%.1f", value);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8092;
        WeatherServer server = new WeatherServer(port).start();
        System.out.println("[weatherserver] listening on " + server.baseUrl()
                + " (set the DataStore key ProxyUpdateHost to this, and ProxyUpdateHostLast to now)");
    }
}
