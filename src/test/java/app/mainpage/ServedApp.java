package app.mainpage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.datastore2.PreferenceAccessKt;
import app.forecast.DataStores;
import app.forecast.WeatherRepository;
import app.storage.CityDatabasesKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import datastore.DataStoreUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import weatherserver.WeatherServer;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * For tests of the app against the stand-in server: the app pointed at it, the agreement given,
 * no city saved and a new repository; {@link #close()} stops the server and leaves no city behind.
 */
public class ServedApp implements AutoCloseable {
    public final WeatherServer server = startServer();
    /** The stored values that {@link #close()} puts back, as they were before the test. */
    private final Map<String, Boolean> storedBefore = new LinkedHashMap<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    public ServedApp() throws Exception {
        putBoolean("isAgreePrivacy", true);
        CityDatabasesKt.initDatabase(RuntimeEnvironment.getApplication());
        clearCities();
        WeatherRepository.Companion.setWeatherRepository(new WeatherRepository());
    }

    /**
     * Starts the stand-in server on a free port and points the app at it: the app reaches the proxy
     * host that the module store names; a fresh stamp skips the config fetch.
     */
    public static WeatherServer startServer() throws Exception {
        WeatherServer server = new WeatherServer(0).start();
        setHost(server.baseUrl());
        run((scope, cont) -> PreferenceAccessKt.updateLong(DataStores.getModuleDataStore(), "ProxyUpdateHostLast", System.currentTimeMillis(), cont));
        return server;
    }

    public static void setHost(String host) throws Exception {
        run((scope, cont) -> PreferenceAccessKt.updateString(DataStores.getModuleDataStore(), "ProxyUpdateHost", host, cont));
    }

    /** The "data" the server gave to the first all-in-one request (waited for, 10 s at most). */
    public JsonObject servedData() throws Exception {
        return servedData("");
    }

    /** The same, for the first all-in-one request whose query holds part (such as a city key). */
    public JsonObject servedData(String part) throws Exception {
        java.util.function.Predicate<String> aio = r -> r.startsWith("/worldweatheronline/aio?") && r.contains(part);
        for (int i = 0; i < 200 && server.received.stream().noneMatch(aio); i++) {
            Thread.sleep(50);
        }
        String asked = server.received.stream().filter(aio).findFirst().get();
        return JsonParser.parseReader(new InputStreamReader(new URL(server.baseUrl() + asked).openStream()))
                .getAsJsonObject().getAsJsonObject("data");
    }

    /** Stores the value for this test only: {@link #close()} puts back the one stored before. */
    public void putBooleanUntilClose(String key, boolean value) throws Exception {
        storedBefore.putIfAbsent(key, Boolean.TRUE.equals(storedBoolean(key)));
        putBoolean(key, value);
    }

    @Override
    public void close() throws Exception {
        server.stop();
        clearCities();
        for (Map.Entry<String, Boolean> stored : storedBefore.entrySet()) {
            putBoolean(stored.getKey(), stored.getValue());
        }
    }

    /** The city database outlives a test in this JVM. */
    public static void clearCities() throws Exception {
        run((scope, cont) -> CityDatabasesKt.withDatabase((dao, c) -> {
            dao.getAll().forEach(city -> dao.clearCity(city.cityId));
            return null;
        }, cont));
    }

    public static void putBoolean(String key, boolean value) throws Exception {
        run((scope, cont) -> DataStoreUtils.INSTANCE.putBoolean(
                DataStoreUtils.getDataStore(RuntimeEnvironment.getApplication()), key, value, cont));
    }

    public static Boolean storedBoolean(String key) throws Exception {
        return run((scope, cont) -> FlowKt.first(
                DataStoreUtils.booleanFlow(DataStoreUtils.getDataStore(RuntimeEnvironment.getApplication()), key), cont));
    }

    /** The text of a shown view, or "" while it is absent or hidden. */
    public static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : "";
    }

    public static boolean isShown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Waits past the app's 450 ms guard against double taps, then taps. */
    public static void tap(View view) throws InterruptedException {
        Thread.sleep(460);
        view.performClick();
    }

    /** Runs the main looper, with real time for the background threads, until done or 10 s. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        settle(100, done);
    }

    /** As settle, for at most the given number of 100 ms steps. */
    public static void settle(int steps, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
