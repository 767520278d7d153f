package click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.mainpage.ServedApp.run;
import static app.mainpage.ServedApp.settle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.forecast.CityWeather;
import app.forecast.WeatherRepository;
import app.humidity.HumidityCardFragment;
import app.mainpage.SavedCity;
import app.mainpage.ServedApp;
import app.pages.HourlyFragment;
import app.preload.holder.CityWeatherFragment;
import app.search.CityManager;
import app.startup.BaseWeatherFragment;
import app.sunrise.SunriseCardFragment;
import com.fenvaro.lib_ui_astronomy.moon.MoonPhaseActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import fenvaro.weather.app.weather_12.MainActivity;
import hourly.HourlyForecastFragment;

import ui.timemarker.PrecCardInflater;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.io.InputStreamReader;
import java.net.URL;
import com.google.gson.JsonParser;
import app.ruler.DataVisibilityPage;
import app.view.inflate.PressureCardFactory;
import app.weather.flow.AirQualityCardsFragment;
import app.weather.ui3.ForecastFragment;
import app.weather.wind.WindCardFactory;

/** The detail pages that the main page's cards open, each showing the saved city's served values. */
@RunWith(RobolectricTestRunner.class)
public class DetailPagesTest {
    private ServedApp app;

    @Before
    public void setUp() throws Exception {
        app = new ServedApp();
        // The pressure dial drifts for as long as it is shown: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() throws Exception {
        ShadowChoreographer.setPaused(false);
        app.close();
    }

    @Test
    public void detailPagesShowTheCitysServedValues() throws Exception {
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        CityWeather city = run((scope, cont) -> CityManager.INSTANCE.addCity(SavedCity.PARIS, cont));
        assertNotNull(city);
        JsonArray days = app.servedData().getAsJsonArray("weather");
        JsonObject today = days.get(0).getAsJsonObject();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(20, () -> false);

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
        // The visibility and wind pages (their boxes): the served OpenWeather hour's values, as the tiles take them.
        JsonObject owHour = JsonParser.parseReader(new InputStreamReader(new URL(app.server.baseUrl() + app.server.received.stream().filter(
                r -> r.startsWith("/openweather/hourly?")).findFirst().get()).openStream())).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        open(activity, new DataVisibilityPage(), city, "Visibility : " + shown(owHour.get("visibility").getAsDouble()) + "km");
        open(activity, new WindCardFactory(), city, "Wind speed : " + shown(owHour.getAsJsonObject("wind").get("speed").getAsDouble()) + "km/h");
    }

    private static String shown(double value) {
        return String.format(Locale.US, "%.1f", value).replaceFirst("\\.0$", "");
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
        settle(() -> page.getView() != null && texts(page.getView(), new ArrayList<>()).contains(shown));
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

}
