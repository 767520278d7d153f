package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.management.BottomSheetHost;
import datastore.DataStoreUtils;
import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.app.weather_12.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GuideFragmentTest {

    /** A fresh install: neither the agreement nor the guide stored (the store outlives one test). */
    @Before
    public void freshInstall() throws Exception {
        put("isAgreePrivacy", false);
        put("GuideActivity", false);
    }

    @Test
    public void nextStepsThroughTheFourPagesThenLeavesTheGuideForTheCitySearch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> activity.findViewById(R.id.view_animation_one) != null);
        activity.findViewById(R.id.view_animation_one).performClick();
        settle(() -> isShown(activity, R.id.fenvaro_guide_btn));

        ViewPager2 pager = activity.findViewById(R.id.fenvaro_guide_view_page);
        TextView title = activity.findViewById(R.id.fenvaro_guide_title);
        TextView next = activity.findViewById(R.id.fenvaro_guide_btn);
        String[] titles = {"Accurate local weather", "Hourly and daily forecasts",
                "Weather on your home screen", "Ready to go"};
        for (int page = 0; page < 4; page++) {
            if (page > 0) {
                next.performClick();
                settle(() -> false);
            }
            assertEquals(page, pager.getCurrentItem());
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            ImageView image = pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.widgetImage);
            assertTrue(image.isShown() && image.getDrawable() != null);
            assertEquals(titles[page], title.getText().toString());
            assertEquals(page == 3 ? "Start" : "Next", next.getText().toString());
        }
        assertFalse(stored("GuideActivity"));

        next.performClick();
        settle(() -> stored("GuideActivity"));

        assertTrue(stored("GuideActivity"));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BottomSheetHost));
    }

    private static void put(String key, boolean value) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DataStoreUtils.INSTANCE.putBoolean(
                DataStoreUtils.getDataStore(RuntimeEnvironment.getApplication()), key, value, cont));
    }

    private static boolean stored(String key) {
        try {
            return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(
                    DataStoreUtils.booleanFlow(DataStoreUtils.getDataStore(RuntimeEnvironment.getApplication()), key), cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean isShown(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Runs the main looper, with real time for the background threads, until done or 3 s. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
