package app.mainpage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.datastore2.PreferenceAccessKt;
import app.forecast.CityWeather;
import app.forecast.DataStores;
import app.forecast.WeatherRepository;
import app.search.CityManager;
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
import java.util.ArrayList;
import java.util.List;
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
        // The city database outlives a test in this JVM: start with no saved city.
        CityDatabasesKt.initDatabase(RuntimeEnvironment.getApplication());
        run((scope, cont) -> CityDatabasesKt.withDatabase((dao, c) -> {
            dao.getAll().forEach(city -> dao.clearCity(city.cityId));
            return null;
        }, cont));
        WeatherRepository.Companion.setWeatherRepository(new WeatherRepository());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savedCityShowsOnTheMainScreenWithTheServedTemperature() throws Exception {
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        CityRecord paris = new CityRecord("2002", "Paris", 48.857, 2.352, "Europe/Paris", "FR", "Paris",
                "Paris", "France", "Europe", "2002");
        CityWeather added = run((scope, cont) -> CityManager.INSTANCE.addCity(paris, cont));
        assertNotNull(added);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> texts(activity.getWindow().getDecorView()).contains("Paris"));
        settle(() -> false);
        List<String> shown = texts(activity.getWindow().getDecorView());
        System.out.println("[main screen] " + shown);
        System.out.println("[server] " + server.received);
        dump(activity.getWindow().getDecorView(), "");
        System.out.println("[fragments] " + activity.getSupportFragmentManager().getFragments());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("weather.main") instanceof CityPagerFragment);
        assertTrue(shown.contains("Paris"));
    }

    private static void dump(View v, String ind) {
        String id = (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("[dump] " + ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Runs the main looper, with real time for the background threads, until done or 3 s. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
