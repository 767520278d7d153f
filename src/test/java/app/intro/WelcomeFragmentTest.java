/*
 * Robolectric test that the temperature row in the units settings starts in Celsius and, after the
 * second choice in its dialog is picked, shows Fahrenheit and stores code 302. Setup clears
 * isAgreePrivacy in the DataStore, starts MainActivity and sets the temperature unit to 301. The
 * test then taps view_animation_one and the edit icon to reach the row. A local settle drives the
 * main looper while giving background threads real time.
 */
package app.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;

import app.forecast.UnitSettings;
import com.google.android.gms.internal.measurement.y1_2;
import datastore.DataStoreUtils;
import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.app.weather_12.R;
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.TempUnitSettingsItemView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WelcomeFragmentTest {

    private MainActivity activity;

    /** A fresh install in °C (the stores outlive one test in this JVM). */
    @Before
    public void freshInstallInCelsius() throws Exception {
        // runBlocking lets the suspend putBoolean run to completion from Java before the activity
        // is built.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DataStoreUtils.INSTANCE.putBoolean(
                DataStoreUtils.getDataStore(RuntimeEnvironment.getApplication()), "isAgreePrivacy", false, cont));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UnitSettings settings = (UnitSettings) y1_2.g();
        // Sets the unit through its property delegate, passing the owner and no property object;
        // the test expects 301 to show as ℃.
        settings.tempUnit.setValue(settings, null, 301);
    }

    @Test
    public void theTemperatureRowStoresFahrenheitAndShowsIt() throws Exception {
        settle(() -> activity.findViewById(R.id.view_animation_one) != null);
        activity.findViewById(R.id.view_animation_one).performClick();
        settle(() -> activity.findViewById(R.id.edit_city_icon) != null);
        activity.findViewById(R.id.edit_city_icon).performClick();
        settle(() -> row() != null);

        TempUnitSettingsItemView row = row();
        assertNotNull(row);
        assertEquals("\u2103", row.getValue().toString());
        row.performClick();
        settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView units = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the second choice; the settle after it uses a condition that never holds,
        // so it runs all 30 rounds.
        units.performItemClick(units.getChildAt(1), 1, units.getItemIdAtPosition(1));
        settle(() -> false);

        assertEquals("\u2109", row.getValue().toString());
        assertEquals(302, ((UnitSettings) y1_2.g()).getTempUnit2());
    }

    private TempUnitSettingsItemView row() {
        return findRow(activity.getWindow().getDecorView());
    }

    /**
     * Returns the first temperature row found depth-first, or null if there is none.
     */
    private static TempUnitSettingsItemView findRow(android.view.View view) {
        if (view instanceof TempUnitSettingsItemView) return (TempUnitSettingsItemView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TempUnitSettingsItemView found = findRow(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper, with real time for the background threads, until done or 3 s. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper for 100 ms of looper time and then sleeps 30 ms of real
        // time, so 30 rounds give 3 s of looper time.
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
