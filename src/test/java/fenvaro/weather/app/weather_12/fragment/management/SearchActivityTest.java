package fenvaro.weather.app.weather_12.fragment.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.datastore2.PreferenceAccessKt;
import app.forecast.CityWeather;
import app.forecast.DataStores;
import app.forecast.WeatherRepository;
import app.search.CityManager;
import app.storage.CityDatabasesKt;
import app.weather.cards.CityRecord;
import datastore.DataStoreUtils;
import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.app.weather_12.R;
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
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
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
        RuntimeEnvironment.getApplication().getSharedPreferences("search_history", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** The city database outlives a test in this JVM. */
    private static void clearCities() throws Exception {
        run((scope, cont) -> CityDatabasesKt.withDatabase((dao, c) -> {
            dao.getAll().forEach(city -> dao.clearCity(city.cityId));
            return null;
        }, cont));
    }

    @Test
    public void aCityFoundByPartOfItsNameIsAddedAndShownOnTheMainScreen() throws Exception {
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        run((scope, cont) -> CityManager.INSTANCE.addCity(new CityRecord("1001", "London", 51.507, -0.128,
                "Europe/London", "GB", "London", "London", "United Kingdom", "Europe", "1001"), cont));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle(() -> "London".contentEquals(text(main.get(), R.id.top_location)));
        assertEquals("London", text(main.get(), R.id.top_location));

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.search_result);
        // Before a query: the bundled top cities.
        settle(() -> rows(list).size() == 5);
        assertTrue(rows(list).contains("Sydney"));

        // The search key on an empty field asks nothing of the server.
        EditText field = search.findViewById(R.id.edittext_search);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(() -> false, 5);
        assertTrue(server.received.stream().noneMatch(r -> r.startsWith("/accuweather/search")));
        assertEquals(5, rows(list).size());

        field.setText("par");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(() -> rows(list).size() == 2);
        assertEquals(List.of("Paris", "Paris"), rows(list));
        assertEquals("Ile-de-France France", ((TextView) list.getChildAt(0).findViewById(R.id.search_item_subtitle)).getText().toString());

        Thread.sleep(500); // taps closer than 450 ms apart count as one
        list.getChildAt(0).performClick();
        settle(search::isFinishing);
        assertTrue(search.isFinishing());

        // The main screen comes to the front on the added city, as Android delivers the intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main.newIntent(next);
        settle(() -> "Paris".contentEquals(text(main.get(), R.id.top_location)));
        assertEquals("Paris", text(main.get(), R.id.top_location));
        List<CityWeather> saved = WeatherRepository.Companion.getWeatherRepository().copyItems();
        assertEquals("1004", saved.get(saved.size() - 1).settings.cityKey);
    }

    private static String text(MainActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view != null && view.isShown() ? view.getText().toString() : "";
    }

    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.search_item_title)).getText().toString());
        }
        return names;
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        settle(done, 100);
    }

    /** Runs the main looper, with real time for the background threads, until done or steps * 0.1 s. */
    private static void settle(BooleanSupplier done, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
