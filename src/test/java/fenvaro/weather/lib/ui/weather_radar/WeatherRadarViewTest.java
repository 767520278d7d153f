package fenvaro.weather.lib.ui.weather_radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WeatherRadarViewTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /** The radar page, as CityDetailsFragment shows it for Berlin on a German device. */
    @Test
    public void loadsThePageForTheCityAndLocaleAndInjectsTheScripts() {
        Locale.setDefault(Locale.GERMANY);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        WeatherRadarView radar = new WeatherRadarView(activity, null);
        radar.setControlBtnEnable(true);
        WeatherRadarView.setRadarCenter(radar, 52.52, 13.405, 0);
        activity.setContentView(radar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        WebView web = radar.getController();
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://www.msn.com/de-de/wetter/karten?type=radar&loc=eyJ4IjoiMTMuNDA1MCIsInkiOiI1Mi41MjAwIn0=\n",
                shadow.getLastLoadedUrl());
        assertEquals("Mozilla/5.0 (Linux; Android 10; H8166 Build/52.1.A.3.49; wv)", web.getSettings().getUserAgentString());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The refresh loop re-runs the page scripts while the view is shown; the layer scan is the last.
        assertTrue(shadow.getLastEvaluatedJavascript(),
                shadow.getLastEvaluatedJavascript().contains("window.WeatherRadarView.submitLayer(index, layerType, selected, bg, layerName)"));
        assertTrue(shadow.getJavascriptInterface("WeatherRadarView") == web);
    }
}
