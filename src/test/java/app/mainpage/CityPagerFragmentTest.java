package app.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import androidx.recyclerview.widget.RecyclerView;
import fenvaro.weather.app.weather_12.R;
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
    public void savedCityShowsOnTheMainScreenWithTheServedWeather() throws Exception {
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        CityWeather added = run((scope, cont) -> CityManager.INSTANCE.addCity(PARIS, cont));
        assertNotNull(added);

        // The current temperature and condition are the ones the server computed for the city now.
        JsonObject current = servedCurrentCondition();
        String temperature = current.get("temp_C").getAsString() + "\u00b0";

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> "Paris".contentEquals(text(activity, R.id.top_location))
                && temperature.contentEquals(text(activity, R.id.current_temperature)));

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("weather.main") instanceof CityPagerFragment);
        assertEquals("Paris", text(activity, R.id.top_location));
        assertEquals(temperature, text(activity, R.id.current_temperature));
        String condition = current.getAsJsonArray("weatherDesc").get(0).getAsJsonObject().get("value").getAsString();
        assertTrue(text(activity, R.id.current_condition), condition.equalsIgnoreCase(text(activity, R.id.current_condition)));
        assertTrue(text(activity, R.id.current_feels_like), text(activity, R.id.current_feels_like)
                .endsWith(" " + current.get("FeelsLikeC").getAsString() + "\u00b0"));
    }

    @Test
    public void pullToRefreshLoadsTheCityAgainAndTheStatusLineTellsHowItWent() throws Exception {
        setHost("http://127.0.0.1:1"); // nothing answers there: the loads fail
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        run((scope, cont) -> CityManager.INSTANCE.addCity(PARIS, cont));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> "Paris".contentEquals(text(activity, R.id.top_location)));

        String failed = activity.getString(R.string.main_status_update_failed);
        pull(activity);
        settle(() -> failed.contentEquals(status(activity)));
        assertEquals(failed, status(activity));
        assertTrue(server.received.isEmpty());

        setHost(server.baseUrl());
        String updated = activity.getString(R.string.main_status_updated);
        pull(activity);
        settle(() -> updated.contentEquals(status(activity)) && !text(activity, R.id.current_temperature).isEmpty());
        assertEquals(updated, status(activity));
        assertEquals(servedCurrentCondition().get("temp_C").getAsString() + "\u00b0", text(activity, R.id.current_temperature));
    }

    private static final CityRecord PARIS = new CityRecord("2002", "Paris", 48.857, 2.352, "Europe/Paris", "FR", "Paris",
            "Paris", "France", "Europe", "2002");

    private static void setHost(String host) throws Exception {
        run((scope, cont) -> PreferenceAccessKt.updateString(DataStores.getModuleDataStore(), "ProxyUpdateHost", host, cont));
    }

    /** The current condition the server gave to the city's first all-in-one request (waited for, 10 s at most). */
    private JsonObject servedCurrentCondition() throws Exception {
        for (int i = 0; i < 200 && server.received.stream().noneMatch(r -> r.startsWith("/worldweatheronline/aio?")); i++) {
            Thread.sleep(50);
        }
        String asked = server.received.stream().filter(r -> r.startsWith("/worldweatheronline/aio?")).findFirst().get();
        return JsonParser.parseReader(new InputStreamReader(new URL(server.baseUrl() + asked).openStream()))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("current_condition").get(0).getAsJsonObject();
    }

    /** Drags the shown page's card list down by a finger, well past the pull-to-refresh trigger. */
    private static void pull(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.main_card_list);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 1500; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 100, 1500, 0));
    }

    /** The page's status line, while shown. */
    private static String status(MainActivity activity) {
        TextView view = activity.findViewById(R.id.main_status_text);
        return view.getAlpha() > 0 ? text(activity, R.id.main_status_text) : "";
    }

    private static String text(MainActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view != null && view.isShown() ? view.getText().toString() : "";
    }

    /** Runs the main looper, with real time for the background threads, until done or 20 s. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
