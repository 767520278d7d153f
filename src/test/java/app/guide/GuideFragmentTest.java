/*
 * Robolectric tests of the first-run guide in MainActivity, each starting from the fresh-install
 * flags set by freshInstall. One test passes view_animation_one and then steps through the four
 * guide pages with the button, checking each page's image, title and button label. It also checks
 * that the GuideActivity flag is stored only after the final tap, which opens a BottomSheetHost.
 * The other test grants location and feeds a Paris fix, checks that the guide covers the main page
 * with an opaque, clickable background, and checks that finishing it ends on the main screen
 * showing Paris with an empty back stack. The ServedApp helpers drive the looper and read and
 * write the stored flags.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.mainpage.ServedApp.isShown;
import static app.mainpage.ServedApp.putBoolean;
import static app.mainpage.ServedApp.settle;
import static app.mainpage.ServedApp.storedBoolean;
import static app.mainpage.ServedApp.text;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.mainpage.ServedApp;
import app.management.BottomSheetHost;
import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.app.weather_12.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideFragmentTest {

    /** A fresh install: neither the agreement nor the guide stored (the store outlives one test). */
    @Before
    public void freshInstall() throws Exception {
        putBoolean("isAgreePrivacy", false);
        putBoolean("GuideActivity", false);
    }

    @Test
    public void nextStepsThroughTheFourPagesThenLeavesTheGuideForTheCitySearch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // view_animation_one comes first; the guide button is only awaited after it is clicked.
        settle(30, () -> activity.findViewById(R.id.view_animation_one) != null);
        activity.findViewById(R.id.view_animation_one).performClick();
        settle(30, () -> isShown(activity, R.id.fenvaro_guide_btn));

        ViewPager2 pager = activity.findViewById(R.id.fenvaro_guide_view_page);
        TextView title = activity.findViewById(R.id.fenvaro_guide_title);
        TextView next = activity.findViewById(R.id.fenvaro_guide_btn);
        String[] titles = {"Accurate local weather", "Hourly and daily forecasts",
                "Weather on your home screen", "Ready to go"};
        // Page 0 is shown without a click, and each later page follows one tap on the button.
        // settle is given a condition that never holds, so it ends only on its round limit.
        for (int page = 0; page < 4; page++) {
            if (page > 0) {
                next.performClick();
            }
            settle(30, () -> false);
            assertEquals(page, pager.getCurrentItem());
            // ViewPager2 keeps its pages in a RecyclerView as its first child; the view holder for
            // the current position carries that page's widgetImage.
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            ImageView image = pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.widgetImage);
            assertTrue(image.isShown() && image.getDrawable() != null);
            assertEquals(titles[page], title.getText().toString());
            // Only the last page, index 3, labels the button Start.
            assertEquals(page == 3 ? "Start" : "Next", next.getText().toString());
        }
        // After four pages the guide is not yet marked as done; the fifth tap, on Start, stores
        // the flag and opens the bottom sheet.
        assertFalse(stored("GuideActivity"));

        next.performClick();
        settle(30, () -> stored("GuideActivity"));

        assertTrue(stored("GuideActivity"));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BottomSheetHost));
    }

    @Test
    public void theGuideCoversThePageBelowAndACityLocatedByItsSheetEndsOnTheMainScreen() throws Exception {
        // try-with-resources closes the ServedApp even when an assertion fails.
        try (ServedApp app = new ServedApp()) {
            // Permissions are granted and GPS is enabled before the activity is built, so they are
            // already in place when it starts.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle(300, () -> isShown(activity, R.id.fenvaro_guide_btn));

            // The guide lies over the main page: it hides it with the theme's plain background and takes the taps.
            View guide = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof GuideFragment).findFirst().orElseThrow().requireView();
            // An alpha of 255 means the background colour is fully opaque.
            assertEquals(255, Color.alpha(((ColorDrawable) guide.getBackground()).getColor()));
            assertTrue(guide.isClickable());

            Location paris = new Location(LocationManager.GPS_PROVIDER);
            paris.setLatitude(48.8566);
            paris.setLongitude(2.3522);
            paris.setAccuracy(10f);
            paris.setTime(System.currentTimeMillis());
            paris.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(paris);
            TextView next = activity.findViewById(R.id.fenvaro_guide_btn);
            // Four taps: three on Next and the last on Start.
            for (int page = 0; page < 4; page++) {
                next.performClick();
                settle(30, () -> false);
            }
            settle(300, () -> "Paris".equals(text(activity, R.id.top_location))
                    && activity.getSupportFragmentManager().getBackStackEntryCount() == 0);

            // The sheet kept the device's city, and the guide went with the sheet.
            assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
            assertEquals("Paris", text(activity, R.id.top_location));
        }
    }

    /**
     * Turns any exception from storedBoolean into an AssertionError, so callers, lambdas included,
     * need not declare it, and a failed read fails the test.
     */
    private static boolean stored(String key) {
        try {
            return storedBoolean(key);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
