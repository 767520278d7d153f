/*
 * Starts MainActivity under a German default locale and stops the weather repository's loading. It
 * then puts a Berlin city with id 7 into the repository's items and opens CityDetailsFragment for
 * that id. The test polls the window until a WeatherRadarView appears. It then checks three things
 * on the radar's WebView through Robolectric's shadow: the last URL loaded, the user agent, and
 * the last script evaluated. The default locale is process-wide, so it is captured on construction
 * and put back after the test.
 */
package n5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.y1_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Locale;
import java.util.TimeZone;

import app.forecast.CityWeather;
import app.forecast.WeatherRepository;
import app.weather.cards.CityLocation;
import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.lib.ui.weather_radar.WeatherRadarView;

@RunWith(RobolectricTestRunner.class)
public class CityDetailsFragmentTest {
    /**
     * Taken when the test instance is built, before the test switches to Locale.GERMANY. Without
     * restoring it, later tests in the same JVM would run with the German default.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match in child order, or null when the tree holds none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The radar page that the main page's radar card opens, for Berlin on a German device. */
    @Test
    public void radarPageOfBerlinOnAGermanDevice() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the activity's startup work run for 2 s of looper time before the repository is
        // touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        WeatherRepository repository = y1_2.e();
        WeatherRepository.Companion.cancelLoading(repository);
        // Waits at most 100 rounds, each idling the looper and sleeping 20 ms of real time, for
        // the repository's mutex to be released. Only then is the Berlin entry added, so the item
        // list is not changed while the mutex is still held.
        for (int i = 0; i < 100 && repository.getMutex().isLocked(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The id 7 here is the value the fragment's "cityId" argument below refers to. Latitude
        // 52.52 and longitude 13.405 are the coordinates the radar is expected to show.
        repository.getItems().add(new CityWeather(new CityLocation(7, "berlin", false, 52.52, 13.405, TimeZone.getTimeZone("Europe/Berlin"),
                "Berlin", "Berlin", "Berlin", "Germany", "DE", 3_600_000, 52.52, 13.405, "")));
        CityDetailsFragment fragment = new CityDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("cityId", 7);
        fragment.setArguments(args);
        activity.showFragment(fragment);
        WeatherRadarView radar = null;
        // Polls up to 100 times, advancing the looper 100 ms and pausing 10 ms of real time per
        // round, because the fragment builds the radar view asynchronously.
        for (int i = 0; i < 100 && radar == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            radar = find(activity.getWindow().getDecorView(), WeatherRadarView.class);
            Thread.sleep(10);
        }
        assertNotNull(radar);
        // Three more seconds of looper time so the radar's page load and its refresh scripts have
        // run before the WebView is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        WebView web = radar.getController();
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://www.msn.com/de-de/wetter/karten?type=radar&loc=eyJ4IjoiMTMuNDA1MCIsInkiOiI1Mi41MjAwIn0=\n",
                shadow.getLastLoadedUrl());
        assertEquals("Mozilla/5.0 (Linux; Android 10; H8166 Build/52.1.A.3.49; wv)", web.getSettings().getUserAgentString());
        // The refresh loop runs the page scripts while the view is shown; the layer scan is the last.
        assertTrue(String.valueOf(shadow.getLastEvaluatedJavascript()),
                String.valueOf(shadow.getLastEvaluatedJavascript()).contains("window.WeatherRadarView.submitLayer("));
    }
}
