package click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.datastore2.PreferenceAccessKt;
import app.forecast.CityWeather;
import app.forecast.DataStores;
import app.forecast.WeatherRepository;
import app.humidity.HumidityCardFragment;
import app.pages.HourlyFragment;
import app.preload.holder.CityWeatherFragment;
import app.search.CityManager;
import app.startup.BaseWeatherFragment;
import app.storage.CityDatabasesKt;
import app.sunrise.SunriseCardFragment;
import app.weather.cards.CityRecord;
import com.fenvaro.lib_ui_astronomy.moon.MoonPhaseActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import datastore.DataStoreUtils;
import fenvaro.weather.app.weather_12.MainActivity;
import hourly.HourlyForecastFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import weatherserver.WeatherServer;

import ui.timemarker.PrecCardInflater;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import app.ruler.DataVisibilityPage;
import app.view.inflate.PressureCardFactory;
import app.weather.flow.AirQualityCardsFragment;
import app.weather.ui3.ForecastFragment;
import app.weather.wind.WindCardFactory;

/** The detail pages that the main page's cards open, each showing the saved city's served values. */
@RunWith(RobolectricTestRunner.class)
public class DetailPagesTest {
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
        // The pressure dial drifts for as long as it is shown: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() throws Exception {
        ShadowChoreographer.setPaused(false);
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
    public void detailPagesShowTheCitysServedValues() throws Exception {
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        CityRecord paris = new CityRecord("2002", "Paris", 48.857, 2.352, "Europe/Paris", "FR", "Paris",
                "Paris", "France", "Europe", "2002");
        CityWeather city = run((scope, cont) -> CityManager.INSTANCE.addCity(paris, cont));
        assertNotNull(city);
        for (int i = 0; i < 200 && server.received.stream().noneMatch(r -> r.startsWith("/worldweatheronline/aio?")); i++) {
            Thread.sleep(50);
        }
        String asked = server.received.stream().filter(r -> r.startsWith("/worldweatheronline/aio?")).findFirst().get();
        JsonArray days = JsonParser.parseReader(new InputStreamReader(new URL(server.baseUrl() + asked).openStream()))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("weather");
        JsonObject today = days.get(0).getAsJsonObject();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> false, 20);

        // The UV page (the UV box): the first hour it lists, with its served index.
        View uv = open(activity, new HourlyForecastFragment(), city, "UV index");
        List<String> uvTexts = texts(uv, new ArrayList<>());
        int first = 0;
        while (!uvTexts.get(first).contains(":00")) first++;
        JsonObject firstHour = servedHour(days, uvTexts.get(first));
        assertEquals(firstHour.get("uvIndex").getAsString(), uvTexts.get(first + 1));
        // The hourly page (a forecast item's tap): that hour's temperature heads it.
        open(activity, new HourlyFragment(), city, firstHour.get("tempC").getAsString() + "\u2103");
        // The precipitation page (the precipitation card): the same hour's temperature by its weather.
        open(activity, new PrecCardInflater(), city, firstHour.get("tempC").getAsString() + "\u2103");
        // The humidity page (the humidity box): the hour's humidity.
        open(activity, new HumidityCardFragment(), city, "Humidity : " + firstHour.get("humidity").getAsString() + "%");
        // The daily page (a day's tap): the day's high and low.
        open(activity, new CityWeatherFragment(), city,
                today.get("maxtempC").getAsString() + "\u2103/" + today.get("mintempC").getAsString() + "\u2103");
        // The sun and moon page (the sun box): the served sunrise, and its header opens the moon
        // screen at the city's place and zone.
        String sunrise = today.getAsJsonArray("astronomy").get(0).getAsJsonObject().get("sunrise").getAsString()
                .replaceFirst("^0", "");
        View sun = open(activity, new SunriseCardFragment(), city, sunrise);
        sun.findViewById(fenvaro.weather.app.weather_12.R.id.card_header).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoonPhaseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Europe/Paris", started.getStringExtra("key_timezone_id"));
        assertEquals(48.857, started.getDoubleExtra("key_lat", 0), 1e-9);
        assertEquals(2.352, started.getDoubleExtra("key_lng", 0), 1e-9);
        // The 24-hour page (the dew point box, a forecast item's tap): the hour's temperature.
        open(activity, new ForecastFragment(), city, "Temperature : " + firstHour.get("tempC").getAsString() + "\u00b0");
        // The air quality page (the air quality box): the hour's PM2.5.
        open(activity, new AirQualityCardsFragment(), city, String.format(Locale.US, "%.1f \u00b5g/m\u00b3",
                firstHour.getAsJsonObject("air_quality").get("pm2_5").getAsDouble()));
        // The pressure page (the pressure box): the hour's pressure, in kPa as set.
        open(activity, new PressureCardFactory(), city, String.format(Locale.US, "%.0f", firstHour.get("pressure").getAsDouble() * 0.1));
        // The visibility and wind pages (their boxes): the served OpenWeather hour, its metres and m/s in km and km/h.
        JsonObject owHour = JsonParser.parseReader(new InputStreamReader(new URL(server.baseUrl() + server.received.stream().filter(
                r -> r.startsWith("/openweather/hourly?")).findFirst().get()).openStream())).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        open(activity, new DataVisibilityPage(), city, "Visibility : "
                + String.format(Locale.US, "%.1f", owHour.get("visibility").getAsDouble() / 1000).replaceFirst("\\.0$", "") + "km");
        open(activity, new WindCardFactory(), city, "Wind speed : "
                + String.format(Locale.US, "%.1f", owHour.getAsJsonObject("wind").get("speed").getAsDouble() * 3.6).replaceFirst("\\.0$", "") + "km/h");
    }

    /** The served hour that a page labels "h:00 a", today's or (past midnight) tomorrow's. */
    private static JsonObject servedHour(JsonArray days, String label) {
        int hour = java.time.LocalTime.parse(label.trim(), java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US)).getHour();
        int day = hour < ZonedDateTime.now(ZoneId.of("Europe/Paris")).getHour() ? 1 : 0;
        return days.get(day).getAsJsonObject().getAsJsonArray("hourly").get(hour).getAsJsonObject();
    }

    /** Opens the page as the cards do, for the city, and waits until it shows the text. */
    private static View open(MainActivity activity, BaseWeatherFragment page, CityWeather city, String shown) throws Exception {
        Bundle args = new Bundle();
        args.putInt("cityId", city.settings.cityId);
        args.putLong("timestamp", System.currentTimeMillis());
        page.setArguments(args);
        activity.openFragment(page, 14);
        settle(() -> page.getView() != null && texts(page.getView(), new ArrayList<>()).contains(shown), 100);
        assertTrue(page.getClass().getSimpleName() + " shows " + shown + ": " + (page.getView() == null ? null
                : texts(page.getView(), new ArrayList<>())), texts(page.requireView(), new ArrayList<>()).contains(shown));
        return page.requireView();
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** Runs the main looper, with real time for the background threads, until done or the steps run out. */
    private static void settle(java.util.function.BooleanSupplier done, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
