package app.mainpage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.datastore2.PreferenceAccessKt;
import app.forecast.DataStores;
import app.forecast.UnitSettings;
import app.forecast.WeatherRepository;
import app.search.CityManager;
import app.storage.CityDatabasesKt;
import app.weather.cards.CityRecord;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import datastore.DataStoreUtils;
import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.app.weather_12.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import weatherserver.WeatherServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * For tests of pages over the main screen: the agreement given, Paris saved and served by the
 * stand-in server, units metric and the clock as the device has it;
 * {@link #close()} leaves no city and these settings behind.
 */
public final class SavedCity implements AutoCloseable {
    public final WeatherServer server = new WeatherServer(0).start();
    /** The served current condition of Paris (temp_C, temp_F, ...). */
    public JsonObject current;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    public SavedCity() throws Exception {
        run((scope, cont) -> PreferenceAccessKt.updateString(DataStores.getModuleDataStore(), "ProxyUpdateHost", server.baseUrl(), cont));
        run((scope, cont) -> PreferenceAccessKt.updateLong(DataStores.getModuleDataStore(), "ProxyUpdateHostLast", System.currentTimeMillis(), cont));
        putBoolean("isAgreePrivacy", true);
        CityDatabasesKt.initDatabase(RuntimeEnvironment.getApplication());
        clearCities();
        metricUnits();
        WeatherRepository.Companion.setWeatherRepository(new WeatherRepository());
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        CityRecord paris = new CityRecord("2002", "Paris", 48.857, 2.352, "Europe/Paris", "FR", "Paris",
                "Paris", "France", "Europe", "2002");
        run((scope, cont) -> CityManager.INSTANCE.addCity(paris, cont));
        for (int i = 0; i < 200 && server.received.stream().noneMatch(r -> r.startsWith("/worldweatheronline/aio?")); i++) {
            Thread.sleep(50);
        }
        String asked = server.received.stream().filter(r -> r.startsWith("/worldweatheronline/aio?")).findFirst().get();
        current = JsonParser.parseReader(new InputStreamReader(new URL(server.baseUrl() + asked).openStream()))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("current_condition").get(0).getAsJsonObject();
    }

    /** Starts the app as the launcher does and waits until the main page shows Paris. */
    public MainActivity startMainPage() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first start in a JVM loads much of the app: up to 30 s.
        settle(300, () -> "Paris".equals(text(activity, R.id.top_location)) && !text(activity, R.id.current_temperature).isEmpty());
        return activity;
    }

    @Override
    public void close() throws Exception {
        server.stop();
        clearCities();
        metricUnits();
    }

    private static void metricUnits() {
        UnitSettings settings = (UnitSettings) y1_2.g();
        settings.tempUnit.setValue(settings, null, 301);
        settings.speedUnit.setValue(settings, null, 401);
        settings.precipitationFallUnit.setValue(settings, null, 501);
        settings.distanceUnit.setValue(settings, null, 601);
        settings.altitudeUnit.setValue(settings, null, 701);
        settings.pressureUnit.setValue(settings, null, 801);
        settings.timeFormat.setValue(settings, null, 0);
    }

    private static void clearCities() throws Exception {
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
