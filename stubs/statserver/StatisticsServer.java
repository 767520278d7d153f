// A small stand-in for the statistics server that StatisticsEventWorker2 uploads to (RetrofitClient).
package statserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Takes the form posts of statistics/event (uu, ii, app_ver, evn, val) and statistics/event_list
 * (uu, ii, app_ver, data = {"name":count,...}), logs what it got, and answers
 * {"head":{"code":200},"data":[{"app_id":..,"ev_total":name,"val":count},...]} with the counts it
 * received; a post missing a field gets head code 400. Run: java statserver.StatisticsServer [port].
 */
public final class StatisticsServer {

    private final HttpServer server;

    /** Every accepted post's fields, in arrival order. */
    public final List<Map<String, String>> received = new ArrayList<>();

    private final JsonAdapter<Map<String, Object>> mapAdapter =
            new Moshi.Builder().build().adapter(Types.newParameterizedType(Map.class, String.class, Object.class));

    public StatisticsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/statistics/event", exchange -> handle(exchange, false));
        server.createContext("/statistics/event_list", exchange -> handle(exchange, true));
    }

    public StatisticsServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL that RetrofitClient.baseUrl (or -Dstatistics.baseUrl) takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void handle(HttpExchange exchange, boolean list) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = parseForm(body);
        System.out.println("[statserver] " + exchange.getRequestMethod() + " " + path + " " + form);
        int code = 200;
        List<Map<String, Object>> counts = new ArrayList<>();
        String[] required = list ? new String[]{"uu", "ii", "app_ver", "data"} : new String[]{"uu", "ii", "app_ver", "evn", "val"};
        if (!"POST".equals(exchange.getRequestMethod())
                || !(list ? path.equals("/statistics/event_list") : path.equals("/statistics/event"))) {
            code = 404;
        } else {
            for (String field : required) {
                if (!form.containsKey(field)) {
                    code = 400;
                }
            }
        }
        if (code == 200) {
            try {
                if (list) {
                    Map<String, Object> data = mapAdapter.fromJson(form.get("data"));
                    for (Map.Entry<String, Object> entry : data.entrySet()) {
                        counts.add(count(form.get("ii"), entry.getKey(), ((Number) entry.getValue()).intValue()));
                    }
                } else {
                    counts.add(count(form.get("ii"), form.get("evn"), Integer.parseInt(form.get("val"))));
                }
                synchronized (received) {
                    received.add(form);
                }
            } catch (RuntimeException | IOException e) {
                code = 400;
                counts.clear();
            }
        }
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("code", code);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("head", head);
        reply.put("data", counts);
        byte[] out = mapAdapter.toJson(reply).getBytes(StandardCharsets.UTF_8);
        System.out.println("[statserver] answered head code " + code + " with " + counts);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code == 404 ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> count(String appId, String name, int value) {
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("app_id", appId);
        count.put("ev_total", name);
        count.put("val", value);
        return count;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        if (body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        StatisticsServer server = new StatisticsServer(port).start();
        System.out.println("[statserver] listening on " + server.baseUrl());
    }
}
