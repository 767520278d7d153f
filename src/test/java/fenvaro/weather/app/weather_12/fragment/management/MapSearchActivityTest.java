package fenvaro.weather.app.weather_12.fragment.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import fenvaro.weather.lib.utils.location.OptimizedLocationMapView;

import app.datastore2.PreferenceAccessKt;
import app.forecast.CityWeather;
import app.forecast.DataStores;
import app.forecast.WeatherRepository;
import app.search.CityManager;
import app.storage.CityDatabasesKt;
import app.weather.cards.CityRecord;
import datastore.DataStoreUtils;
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

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MapSearchActivityTest {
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
    public void thePointPickedOnTheMapIsSavedUnderTheNameFoundThere() throws Exception {
        WeatherRepository repository = WeatherRepository.Companion.getWeatherRepository();
        WeatherRepository.Companion.cancelLoading(repository);
        run((scope, cont) -> CityManager.INSTANCE.addCity(new CityRecord("1001", "London", 51.507, -0.128,
                "Europe/London", "GB", "London", "London", "United Kingdom", "Europe", "1001"), cont));

        MapSearchActivity activity = Robolectric.buildActivity(MapSearchActivity.class).setup().get();
        OptimizedLocationMapView map = activity.findViewById(R.id.mapView);
        TextView place = activity.findViewById(R.id.location_name_with_coordinates);
        // The map opens on the first saved city.
        settle(() -> map.getCameraLocation().getValue() != null);
        assertEquals(51.507, map.getCameraLocation().getValue().latitude, 1e-6);
        assertEquals("Unknown place", place.getText().toString());

        // The camera comes to rest on a point near Cairo; searching there keeps it as a city.
        map.mapView.getMapAsync(googleMap -> googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(30.1, 31.3))));
        settle(() -> map.getCameraLocation().getValue().latitude == 30.1);
        activity.findViewById(R.id.if_map_search_search_tv).performClick();
        settle(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("/accuweather/latlon?")));
        List<CityWeather> saved = repository.copyItems();
        assertEquals(2, saved.size());
        CityWeather picked = saved.get(1);
        assertEquals("Cairo", picked.settings.locationName);
        assertEquals("Egypt", picked.settings.countryName);
        assertEquals(30.1, picked.settings.latitude, 1e-9);
        assertEquals(31.3, picked.settings.longitude, 1e-9);
    }

    /** Runs the main looper, with real time for the background threads, until done or 10 s. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
