/*
 * Robolectric tests of the main screen's city pager, run against a local server that ServedApp
 * opens before each test and closes after it. Paris is added through CityManager, MainActivity is
 * started, and the screen's texts are compared with the JSON the server served: current
 * temperature, condition and feels-like, and today's high and low. The tests also drive the
 * screen. A card header tap opens a detail page on the back stack. A finger drag triggers
 * pull-to-refresh, whose status line reports failure against an unreachable host and success
 * against the server. The Radar and Earthquakes headers open their own pages.
 */
package app.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.mainpage.ServedApp.run;
import static app.mainpage.ServedApp.setHost;
import static app.mainpage.ServedApp.settle;
import static app.mainpage.ServedApp.text;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import app.earthquake.EarthquakeRepository;
import app.forecast.CityWeather;
import app.forecast.WeatherRepository;
import app.search.CityManager;
import com.google.gson.JsonObject;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import fenvaro.weather.app.weather_12.R;
import fenvaro.weather.app.weather_12.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityPagerFragmentTest {
    private ServedApp app;

    @Before
    public void setUp() throws Exception {
        app = new ServedApp();
    }

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    @Test
    public void savedCityShowsOnTheMainScreenWithTheServedWeather() throws Exception {
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        CityWeather added = run((scope, cont) -> CityManager.INSTANCE.addCity(SavedCity.PARIS, cont));
        assertNotNull(added);

        // The current temperature and condition are the ones the server computed for the city now.
        JsonObject current = servedCurrentCondition();
        // The shown temperature is the served temp_C followed by a degree sign, e.g. "12" gives
        // "12°".
        String temperature = current.get("temp_C").getAsString() + "\u00b0";

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 200 rounds until both the city name and the served temperature are shown.
        settle(200, () -> "Paris".contentEquals(text(activity, R.id.top_location))
                && temperature.contentEquals(text(activity, R.id.current_temperature)));

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("weather.main") instanceof CityPagerFragment);
        assertEquals("Paris", text(activity, R.id.top_location));
        assertEquals(temperature, text(activity, R.id.current_temperature));
        String condition = current.getAsJsonArray("weatherDesc").get(0).getAsJsonObject().get("value").getAsString();
        // The condition is compared without regard to case, and the shown text serves as the
        // failure message.
        assertTrue(text(activity, R.id.current_condition), condition.equalsIgnoreCase(text(activity, R.id.current_condition)));
        // Only the end of the feels-like line is checked: a space, the served FeelsLikeC and a
        // degree sign; any prefix is ignored.
        assertTrue(text(activity, R.id.current_feels_like), text(activity, R.id.current_feels_like)
                .endsWith(" " + current.get("FeelsLikeC").getAsString() + "\u00b0"));

        // A tap on a card's header opens its detail page over the main screen, for the city.
        ServedApp.tap(activity.findViewById(R.id.card_header));
        settle(100, () -> activity.getSupportFragmentManager().getBackStackEntryCount() > 0);
        // The detail page sits in the divFragment container, and its arguments carry the cityId of
        // the added city.
        Fragment page = activity.getSupportFragmentManager().findFragmentById(activity.divFragment.getId());
        assertEquals(added.settings.cityId, page.requireArguments().getInt("cityId"));
    }

    @Test
    public void pullToRefreshLoadsTheCityAgainAndTheStatusLineTellsHowItWent() throws Exception {
        setHost("http://127.0.0.1:1"); // nothing answers there: the loads fail
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        run((scope, cont) -> CityManager.INSTANCE.addCity(SavedCity.PARIS, cont));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(200, () -> "Paris".contentEquals(text(activity, R.id.top_location)) && activity.findViewById(R.id.main_card_list) != null);

        String failed = activity.getString(R.string.main_status_update_failed);
        pull(activity);
        // The failed status appears while the server has received nothing, because every load went
        // to the unreachable host.
        settle(200, () -> failed.contentEquals(status(activity)));
        assertEquals(failed, status(activity));
        assertTrue(app.server.received.isEmpty());

        // With the host pointed back at the server, the second pull must report success and fill
        // in the current temperature.
        setHost(app.server.baseUrl());
        String updated = activity.getString(R.string.main_status_updated);
        pull(activity);
        settle(200, () -> updated.contentEquals(status(activity)) && !text(activity, R.id.current_temperature).isEmpty());
        assertEquals(updated, status(activity));
        assertEquals(servedCurrentCondition().get("temp_C").getAsString() + "\u00b0", text(activity, R.id.current_temperature));
    }

    @Test
    public void theCityPageShowsTodaysHighAndLowAndItsCardsGoDownToTheRadarAndEarthquakePages() throws Exception {
        // The earthquake card and page read fresh cached quakes: the feed is not asked in this test.
        EarthquakeRepository.INSTANCE.setCachedQuakes(java.util.Collections.emptyList());
        EarthquakeRepository.INSTANCE.setCacheTime(System.currentTimeMillis());
        WeatherRepository.Companion.cancelLoading(WeatherRepository.Companion.getWeatherRepository());
        run((scope, cont) -> CityManager.INSTANCE.addCity(SavedCity.PARIS, cont));
        // Today is the first entry of the served weather array.
        JsonObject today = app.servedData().getAsJsonArray("weather").get(0).getAsJsonObject();
        String high = today.get("maxtempC").getAsString() + "\u00b0";
        String low = today.get("mintempC").getAsString() + "\u00b0";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(200, () -> high.contentEquals(text(activity, R.id.current_high)));

        // The current card and the first daily row show today's high and low in their places.
        assertEquals(high, text(activity, R.id.current_high));
        assertEquals(low, text(activity, R.id.current_low));
        RecyclerView list = activity.findViewById(R.id.main_card_list);
        // The first daily row is in the card at list position 2; its wind field shows "Today" for
        // that row.
        list.scrollToPosition(2);
        settle(50, () -> !text(activity, R.id.daily_row_max).isEmpty());
        assertEquals(high, text(activity, R.id.daily_row_max));
        assertEquals(low, text(activity, R.id.daily_row_min));
        assertEquals("Today", text(activity, R.id.daily_row_wind));

        // Every card binds on the way down (the pressure box among them); the last two headers open their pages.
        for (int position = 3; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            settle(5, () -> false);
        }
        // Each header opens a page of the expected class; back must empty the stack again before
        // the next header is looked up on the list.
        for (String header : new String[] {"Radar", "Earthquakes"}) {
            ServedApp.tap(header(list, header));
            settle(100, () -> activity.getSupportFragmentManager().getBackStackEntryCount() > 0);
            Fragment page = activity.getSupportFragmentManager().findFragmentById(activity.divFragment.getId());
            assertEquals(header, header.equals("Radar") ? n5.CityDetailsFragment.class : app.earthquake2.EarthquakeFragment.class, page.getClass());
            activity.getOnBackPressedDispatcher().onBackPressed();
            settle(100, () -> activity.getSupportFragmentManager().getBackStackEntryCount() == 0);
        }
    }

    /** The shown card header of the list with this text. */
    private static TextView header(RecyclerView list, String title) {
        // Searches only the list's attached children, so the header must be on screen; throws if
        // it is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.card_header);
            if (header != null && title.contentEquals(header.getText())) return header;
        }
        throw new AssertionError("no card header " + title);
    }

    /** The current condition the server gave to the city's first all-in-one request (waited for, 10 s at most). */
    private JsonObject servedCurrentCondition() throws Exception {
        return app.servedData().getAsJsonArray("current_condition").get(0).getAsJsonObject();
    }

    /** Drags the shown page's card list down by a finger, well past the pull-to-refresh trigger. */
    private static void pull(MainActivity activity) {
        // Presses at y 100, then moves in 20 px steps from 120 to 1500 (70 moves, 10 ms apart),
        // then lifts at 1500, a drag of 1400 px in total.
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
        // Reads as an empty string while the status line is fully transparent, so waits for a
        // given status only succeed once it is visible.
        TextView view = activity.findViewById(R.id.main_status_text);
        return view.getAlpha() > 0 ? text(activity, R.id.main_status_text) : "";
    }

}
