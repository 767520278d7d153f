/*
 * Robolectric tests for the weather data layer, run against a local WeatherServer that ServedApp
 * starts before each test and that is stopped after it. The tests add a city and compare its first
 * hourly forecast with the JSON the server served, then read the saved city back through a new
 * repository. They also check that a host refresh older than 72 hours keeps the stored host, that
 * each data source downloads once and then reads its files, that a failing provider falls back to
 * the next one, and that a signed URL carries the MD5 of its query. Suspend calls are made from
 * Java through ServedApp.run with explicit continuations, and server.received holds the paths the
 * server was asked for.
 */
package app.forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.mainpage.ServedApp.run;

import com.google.android.gms.internal.measurement.y1_2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.datastore2.PreferenceAccessKt;
import app.language.LocaleMapper;
import app.language.WeatherApi;
import app.mainpage.ServedApp;
import app.loading.ForecastLoadingKt;
import app.storage.BaseFlow;
import app.storage.PollingMonitor;
import app.weather.cards.CityLocation;
import app.language.CityKeyResolver;
import app.search.CityManager;
import app.storage.CityDatabasesKt;
import app.weather.cards.CityRecord;
import app.weather.cards.HourlyForecast;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {
    private WeatherServer server;

    /**
     * Polls done every 50 ms, at most 200 times (about 10 s), and returns quietly on timeout, so
     * the caller's next assertion is what fails if the condition never held.
     */
    private static void await(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = ServedApp.startServer();
    }

    /**
     * Runs after every test, including failed ones; the server is stopped first, then the stored
     * cities are reset.
     */
    @After
    public void tearDown() throws Exception {
        server.stop();
        // The city database outlives a test in this JVM: later tests start with no city saved.
        CityDatabasesKt.initDatabase(org.robolectric.RuntimeEnvironment.getApplication());
        ServedApp.clearCities();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addedCityIsSavedAndItsForecastComesFromTheServer() throws Exception {
        WeatherRepository.Companion.cancelLoading(y1_2.e());
        // The key "1001", name and time zone given here are what the reloaded item must carry at
        // the end of the test.
        CityRecord london = new CityRecord("1001", "London", 51.507, -0.128, "Europe/London", "GB", "London",
                "London", "United Kingdom", "Europe", "1001");
        CityWeather added = run((scope, cont) -> CityManager.INSTANCE.addCity(london, cont));
        assertNotNull(added);

        // Waits at most 10 000 ms for the first HourlyForecast of forecast flow 1; the raw
        // Continuation cast bridges Kotlin's generic suspend signature, hence the suppressed
        // warnings.
        HourlyForecast hour = (HourlyForecast) run((scope, cont) -> TimeoutKt.withTimeout(10_000L,
                (inner, c) -> FlowKt.first(added.getForecastFlow(1), (Continuation) c), cont));
        // Takes the first OpenWeather hourly path the app asked for and fetches that same path
        // again to read what was served, so the comparison holds only if the server answers the
        // same query the same way.
        String asked = server.received.stream().filter(r -> r.startsWith("/openweather/hourly?")).findFirst().get();
        JsonObject served = JsonParser.parseReader(new InputStreamReader(new URL(server.baseUrl() + asked).openStream()))
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        JsonObject weather = served.getAsJsonArray("weather").get(0).getAsJsonObject();
        // dt is in seconds and startTime in milliseconds, e.g. dt 1700000000 must give startTime
        // 1700000000000.
        assertEquals(served.get("dt").getAsLong() * 1000, hour.startTime);
        assertEquals(weather.get("description").getAsString(), hour.summary);
        assertEquals(weather.get("id").getAsInt(), hour.maxTemp);
        assertEquals(16, added.daily().size());

        // The row is written in the background; a new repository, as at the next start, reads it back.
        await(() -> ServedApp.<Integer>run((scope, cont) -> CityDatabasesKt.withDatabase((dao, c) -> dao.count(), cont)) > 0);
        WeatherRepository reloaded = new WeatherRepository();
        WeatherRepository.Companion.cancelLoading(reloaded);
        // Exactly one item is expected, since tearDown clears the cities left by earlier tests.
        List<CityWeather> items = run((scope, cont) -> reloaded.snapshotItems(cont));
        assertEquals(1, items.size());
        assertEquals("1001", items.get(0).settings.cityKey);
        assertEquals("London", items.get(0).settings.cityName);
        assertEquals("Europe/London", items.get(0).settings.timeZone.getID());
    }

    /**
     * The stored refresh time is set 73 hours back, one hour past the limit, so getBaseUrl
     * attempts a refresh that cannot succeed here.
     */
    @Test
    public void aFailedProxyRefreshKeepsTheStoredHost() throws Exception {
        // Past 72 hours the host is asked again of the config service, which can't be reached here.
        long stale = System.currentTimeMillis() - 73 * 3_600_000L;
        run((scope, cont) -> PreferenceAccessKt.updateLong(DataStores.getModuleDataStore(), "ProxyUpdateHostLast", stale, cont));

        assertEquals(server.baseUrl(), run((scope, cont) -> CityKeyResolver.INSTANCE.getBaseUrl(cont)));
        // The refresh time is still the stale value, so the failed attempt was not recorded as a
        // refresh.
        assertEquals(stale, (long) run((scope, cont) ->
                FlowKt.first(PreferenceAccessKt.flowLong(DataStores.getModuleDataStore(), "ProxyUpdateHostLast"), cont)));
    }

    /**
     * Counts received paths that contain the fragment, holding the list's own lock for the whole
     * stream so the count sees one consistent list.
     */
    private long requests(String path) {
        synchronized (server.received) {
            return server.received.stream().filter(r -> r.contains(path)).count();
        }
    }

    /**
     * For each data source 1 to 3, sources are built and fetched twice. The second round must add
     * no request at all, and the provider's path must gain exactly two requests overall, both from
     * the first round. For example, with datasource 2 ("/openweather/") and 5 earlier requests, 7
     * are expected afterwards.
     */
    @Test
    public void eachDataSourceIsDownloadedOnceThenReadBackFromTheFileCache() throws Exception {
        CityWeather city = new CityWeather(new CityLocation(0, "1004", false, 48.857, 2.352,
                TimeZone.getTimeZone("Europe/Paris"), "Paris", "Paris", "Ile-de-France", "France", "FR", 0, 48.857, 2.352, "1004"));
        String[] paths = {"/accuweather/", "/openweather/", "/weatherbit/"};
        for (int datasource = 1; datasource <= 3; datasource++) {
            long asked = requests(paths[datasource - 1]);
            for (int round = 0; round < 2; round++) {
                // Taken before every round, but only compared after round 1, where the file cache
                // must answer every fetch.
                int total = server.received.size();
                // New sources each round, as a new start builds them: the second reads the stored files.
                for (PollingMonitor monitor : ForecastLoadingKt.forecastSources(city, datasource)) {
                    BaseFlow source = monitor.getSource();
                    assertTrue(run((scope, cont) -> source.fetchAsync(true, cont)));
                    assertTrue(((List<?>) source.getCurrentValue()).size() > 0);
                }
                if (round == 1) {
                    assertEquals(total, server.received.size());
                }
            }
            assertEquals(asked + 2, requests(paths[datasource - 1]));
        }
    }

    /**
     * The AccuWeather source for key 777 fails, so after the fetch the selected index must be 1,
     * the next provider. Both providers must have been asked.
     */
    @Test
    public void aSourceThatFailsFallsBackToTheNextProvider() throws Exception {
        // The server knows no AccuWeather key 777: AccuWeather answers 400, OpenWeather comes next.
        CityWeather city = new CityWeather(new CityLocation(0, "777", false, 35.690, 139.692,
                TimeZone.getTimeZone("Asia/Tokyo"), "Tokyo", "Tokyo", "Tokyo", "Japan", "JP", 0, 35.690, 139.692, "777"));
        for (PollingMonitor monitor : ForecastLoadingKt.forecastSources(city, 1)) {
            assertTrue(run((scope, cont) -> monitor.getSource().fetchAsync(true, cont)));
            assertEquals(1, monitor.getSource().getSelectedIndex());
        }
        assertTrue(requests("/accuweather/daily?") > 0);
        assertTrue(requests("/openweather/daily") > 0);
    }

    @Test
    public void aSignedRequestCarriesTheSignatureOfItsQuery() throws Exception {
        String url = run((scope, cont) -> WeatherApi.OPENWEATHER.fetchDailyForecastNc(51.5, -0.12, "en", false, cont));
        // The query is split at "&ktid=": everything before it is the signed part, and the rest is
        // the signature (+6 skips the six characters of "&ktid=").
        String query = url.substring(url.indexOf('?') + 1);
        String signed = query.substring(0, query.indexOf("&ktid="));
        // Coordinates are written with seven decimals, so 51.5 becomes 51.5000000 and -0.12
        // becomes -0.1200000.
        assertTrue(signed.startsWith("lang=en&lat=51.5000000&lon=-0.1200000&kxts="));
        assertTrue(signed.endsWith("&ktpm=" + md5(org.robolectric.RuntimeEnvironment.getApplication().getPackageName())));
        // The signature is the MD5 of the fixed salt string followed by the signed part.
        assertEquals(md5("SIGNING_SALT_PLACEHOLDER" + signed), query.substring(query.indexOf("&ktid=") + 6));
    }

    @Test
    public void openWeatherIsAskedInItsOwnCodeForKorean() {
        // A Korean device reports "ko"; OpenWeather names Korean "kr".
        assertEquals("kr", LocaleMapper.androidMapper.mapLocales(new ArrayList<>(List.of(Locale.KOREA))));
    }

    /**
     * Gives the MD5 as lower-case hex, padded to 32 digits, because BigInteger drops leading
     * zeros: a digest whose first byte is 0 would otherwise print only 30 digits. Signum 1 keeps
     * the value non-negative.
     */
    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
