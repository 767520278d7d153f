/*
 * Runs MainActivity under Robolectric to check the first-launch privacy flow. Before each test the
 * stored "isAgreePrivacy" flag is reset to false. One test taps the agree button and expects the
 * splash to give way to the city pager and guide, with the flag then stored true. The other taps
 * the second button and expects the activity to finish with nothing stored. settle drives the main
 * looper while background work gets real time, and stored reads the flag back by blocking on its
 * flow.
 */
package fenvaro.weather.app.weather_12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;

import app.guide.GuideFragment;
import app.mainpage.CityPagerFragment;
import datastore.DataStoreUtils;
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
public class MainActivityTest {

    /** A fresh install: no agreement stored (the store outlives one test in this JVM). */
    @Before
    public void noAgreementStored() throws Exception {
        // runBlocking lets Java call the suspend putBoolean: the lambda hands its continuation on,
        // so the reset is written before the activity is built and reads the flag.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DataStoreUtils.INSTANCE.putBoolean(
                DataStoreUtils.getDataStore(RuntimeEnvironment.getApplication()), "isAgreePrivacy", false, cont));
    }

    @Test
    public void freshStartShowsTheDisclaimerUntilAgreedThenTheGuide() throws Exception {
        // setup() takes the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        settle(() -> activity.findViewById(R.id.view_animation_one) != null);
        // A condition that is never met runs all 30 rounds, about 3 s of looper time and 0.9 s of
        // real sleep, so the checks below see the splash after it has had time to move on.
        settle(() -> false); // the splash waits for the agreement, however long

        assertNotNull(fragments.findFragmentByTag("weather.splash"));
        assertNull(fragments.findFragmentByTag("weather.main"));
        TextView disclaimer = activity.findViewById(R.id.tv_disclaimer);
        assertTrue(disclaimer.isShown());
        assertTrue(disclaimer.getText().toString().contains("Weather Underground"));
        TextView agree = activity.findViewById(R.id.view_animation_one);
        assertEquals("Agree", agree.getText().toString());

        // Accepting here should both persist the flag and replace the splash.
        agree.performClick();
        settle(() -> isShown(activity, R.id.fenvaro_guide_btn));

        assertTrue(fragments.findFragmentByTag("weather.main") instanceof CityPagerFragment);
        assertTrue(fragments.getFragments().stream().anyMatch(f -> f instanceof GuideFragment));
        assertTrue(isShown(activity, R.id.fenvaro_guide_view_pager_indicator));
        // Reads the value back from the data store, so it proves the click's write landed and not
        // only the screen change.
        assertTrue(stored("isAgreePrivacy"));
    }

    @Test
    public void quitClosesTheAppWithoutStoringAnAgreement() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> activity.findViewById(R.id.view_animation_two) != null);

        activity.findViewById(R.id.view_animation_two).performClick();
        // Runs the full 3 s so that finishing and any stray write have time to happen before the
        // checks.
        settle(() -> false);

        assertTrue(activity.isFinishing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("weather.main"));
        // The setup wrote false, so false here means the quit path never stored an agreement.
        assertFalse(stored("isAgreePrivacy"));
    }

    /**
     * Null-safe: a view that is not yet inflated counts as not shown.
     */
    private static boolean isShown(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    private static boolean stored(String key) throws Exception {
        // first suspends until the flow emits and returns that value; runBlocking returns it as
        // Object, hence the cast.
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(
                DataStoreUtils.booleanFlow(DataStoreUtils.getDataStore(RuntimeEnvironment.getApplication()), key), cont));
    }

    /** Runs the main looper, with real time for the background threads, until done or 3 s. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so one already met costs nothing; after 30
        // rounds it returns quietly and leaves any failure to the assertions.
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
