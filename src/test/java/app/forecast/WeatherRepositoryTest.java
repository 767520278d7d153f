package app.forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.android.gms.internal.measurement.y1_2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;

import app.datastore2.PreferenceAccessKt;
import app.language.CityKeyResolver;
import app.search.CityManager;
import app.storage.CityDatabasesKt;
import app.weather.cards.CityRecord;
import app.weather.cards.HourlyForecast;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {
    private WeatherServer server;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    private static void await(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
        }
    }

    @Before
    public void setUp() throws Exception {
        // The app reaches the proxy host that the module store names; a fresh stamp skips the config fetch.
        server = new WeatherServer(0).start();
        run((scope, cont) -> PreferenceAccessKt.updateString(DataStores.getModuleDataStore(), "ProxyUpdateHost", server.baseUrl(), cont));
        run((scope, cont) -> PreferenceAccessKt.updateLong(DataStores.getModuleDataStore(), "ProxyUpdateHostLast", System.currentTimeMillis(), cont));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addedCityIsSavedAndItsForecastComesFromTheServer() throws Exception {
        WeatherRepository.Companion.cancelLoading(y1_2.e());
        CityRecord london = new CityRecord("1001", "London", 51.507, -0.128, "Europe/London", "GB", "London",
                "London", "United Kingdom", "Europe", "1001");
        CityWeather added = run((scope, cont) -> CityManager.INSTANCE.addCity(london, cont));
        assertNotNull(added);

        HourlyForecast hour = (HourlyForecast) run((scope, cont) -> TimeoutKt.withTimeout(10_000L,
                (inner, c) -> FlowKt.first(added.getForecastFlow(1), (Continuation) c), cont));
        String asked = server.received.stream().filter(r -> r.startsWith("/openweather/hourly?")).findFirst().get();
        JsonObject served = JsonParser.parseReader(new InputStreamReader(new URL(server.baseUrl() + asked).openStream()))
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        JsonObject weather = served.getAsJsonArray("weather").get(0).getAsJsonObject();
        assertEquals(served.get("dt").getAsLong() * 1000, hour.startTime);
        assertEquals(weather.get("description").getAsString(), hour.summary);
        assertEquals(weather.get("id").getAsInt(), hour.maxTemp);
        assertEquals(16, added.daily().size());

        // The row is written in the background; a new repository, as at the next start, reads it back.
        await(() -> this.<Integer>run((scope, cont) -> CityDatabasesKt.withDatabase((dao, c) -> dao.count(), cont)) > 0);
        WeatherRepository reloaded = new WeatherRepository();
        WeatherRepository.Companion.cancelLoading(reloaded);
        List<CityWeather> items = run((scope, cont) -> reloaded.snapshotItems(cont));
        assertEquals(1, items.size());
        assertEquals("1001", items.get(0).settings.cityKey);
        assertEquals("London", items.get(0).settings.cityName);
        assertEquals("Europe/London", items.get(0).settings.timeZone.getID());
    }

    @Test
    public void aFailedProxyRefreshKeepsTheStoredHost() throws Exception {
        // Past 72 hours the host is asked again of the config service, which can't be reached here.
        long stale = System.currentTimeMillis() - 73 * 3_600_000L;
        run((scope, cont) -> PreferenceAccessKt.updateLong(DataStores.getModuleDataStore(), "ProxyUpdateHostLast", stale, cont));

        assertEquals(server.baseUrl(), run((scope, cont) -> CityKeyResolver.INSTANCE.getBaseUrl(cont)));
        assertEquals(stale, (long) run((scope, cont) ->
                FlowKt.first(PreferenceAccessKt.flowLong(DataStores.getModuleDataStore(), "ProxyUpdateHostLast"), cont)));
    }
}
