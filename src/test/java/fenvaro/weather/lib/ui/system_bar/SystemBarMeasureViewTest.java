/*
 * Checks that SystemBarMeasureView publishes the measured height of the banner container it is
 * handed through the static Companion bannerAdsHeight value, and that taking the container away
 * brings the value back to 0. The test inflates activity_main into a bare Activity rather than
 * starting the app's own activity.
 */
package fenvaro.weather.lib.ui.system_bar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import fenvaro.weather.app.weather_12.R;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SystemBarMeasureViewTest {

    @Test
    public void publishesTheBannerHeightOfTheMainLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_main);
        SystemBarMeasureView measureView = activity.findViewById(R.id.systemBarsMV);
        ViewGroup banner = activity.findViewById(R.id.bannerAdContainer);
        measureView.setMainBannerAdsDiv(banner);

        View ad = new View(activity);
        banner.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        // Advances the main looper's clock 100 ms so the pending layout runs and measures the
        // 120-pixel child before the value is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(120, (int) SystemBarMeasureView.Companion.getBannerAdsHeight().getValue());

        measureView.setMainBannerAdsDiv(null);
        // Clearing the container alone changes nothing on screen, so a layout pass is asked for,
        // and the looper is run again, for the view to measure once more with no container.
        measureView.requestLayout();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(0, (int) SystemBarMeasureView.Companion.getBannerAdsHeight().getValue());
    }
}
