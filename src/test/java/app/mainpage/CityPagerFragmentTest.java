package app.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.datastore2.PreferenceAccessKt;
import app.forecast.CityWeather;
import app.forecast.DataStores;
import app.forecast.WeatherRepository;
import app.search.CityManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.storage.CityDatabasesKt;
import app.weather.cards.CityRecord;
import datastore.DataStoreUtils;
import fenvaro.weather.app.weather_12.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import weatherserver.WeatherServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CityPagerFragmentTest {
    private WeatherServer server;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    @Before
    public void setUp() throws Exception {
        server = new WeatherServer(0).start();
        run((scope, cont) -> PreferenceAccessKt.updateString(DataStores.getModuleDataStore(), "ProxyUpdateHost", server.baseUrl(), cont));
        run((scope, cont) -> PreferenceAccessKt.updateLong(DataStores.getModuleDataStore(), "ProxyUpdateHostLast", System.currentTimeMillis(), cont));
        run((scope, cont) -> DataStoreUtils.INSTANCE.putBoolean(
                DataStoreUtils.getDataStore(RuntimeEnvironment.getApplication()), "isAgreePrivacy", true, cont));
        CityDatabasesKt.initDatabase(RuntimeEnvironment.getApplication());
        clearCities();
        WeatherRepository.Companion.setWeatherRepository(new WeatherRepository());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        clearCities();
    }

    /** The city database outlives a test in this JVM. */
    private static void clearCities() throws Exception {
        run((scope, cont) -> CityDatabasesKt.withDatabase((dao, c) -> {
            dao.getAll().forEach(city -> dao.clearCity(city.cityId));
            return null;
        }, cont));
    }

    @Test
    public void savedCityShowsOnTheMainScreenWithTheServedTemperature() throws Exception {
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        CityRecord paris = new CityRecord("2002", "Paris", 48.857, 2.352, "Europe/Paris", "FR", "Paris",
                "Paris", "France", "Europe", "2002");
        CityWeather added = run((scope, cont) -> CityManager.INSTANCE.addCity(paris, cont));
        assertNotNull(added);

        // The current temperature is the one the server computed for the city's current condition.
        for (int i = 0; i < 200 && server.received.stream().noneMatch(r -> r.startsWith("/worldweatheronline/aio?")); i++) {
            Thread.sleep(50);
        }
        String asked = server.received.stream().filter(r -> r.startsWith("/worldweatheronline/aio?")).findFirst().get();
        JsonObject current = JsonParser.parseReader(new InputStreamReader(new URL(server.baseUrl() + asked).openStream()))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("current_condition").get(0).getAsJsonObject();
        String temperature = current.get("temp_C").getAsString() + "\u00b0";

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> "Paris".contentEquals(text(activity, fenvaro.weather.app.weather_12.R.id.top_location))
                && temperature.contentEquals(text(activity, fenvaro.weather.app.weather_12.R.id.current_temperature)));

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("weather.main") instanceof CityPagerFragment);
        assertEquals("Paris", text(activity, fenvaro.weather.app.weather_12.R.id.top_location));
        assertEquals(temperature, text(activity, fenvaro.weather.app.weather_12.R.id.current_temperature));
    }

    private static String text(MainActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view != null && view.isShown() ? view.getText().toString() : "";
    }

    /** Runs the main looper, with real time for the background threads, until done or 10 s. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
