/*
 * Opens the main page and taps edit_city_icon to reach the screen holding a
 * CheckForUpdatesSettingsItemView. It taps that row twice. The first tap, with
 * UpdateManager.availableUpdate null, must add no dialog. The second, with an UpdateResult for
 * another package, must show an UpdateDialog whose positive button starts that package's market
 * page while the dialog stays open. availableUpdate is static, so tearDown clears it for later
 * tests.
 */
package update.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.view.ViewGroup;

import app.core2.UpdateDialog;
import app.mainpage.SavedCity;
import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.app.weather_12.R;
import fenvaro.weather.lib.base.cos_view.settings.about_settings.CheckForUpdatesSettingsItemView;
import net.fenvaro.android.xmlparser.update.UpdateManager;
import net.fenvaro.android.xmlparser.update.UpdateResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateShowListenerTest {
    private SavedCity city;

    @Before
    public void setUp() throws Exception {
        city = new SavedCity();
        city.putBooleanUntilClose("MainWizardDialog.shown", true);
    }

    @After
    public void tearDown() throws Exception {
        UpdateManager.availableUpdate = null;
        city.close();
    }

    @Test
    public void checkForUpdatesPromptsOnlyWhenAnUpdateIsFoundAndUpdateOpensItsStorePage() throws Exception {
        MainActivity activity = city.startMainPage();
        SavedCity.tap(activity.findViewById(R.id.edit_city_icon));
        // The settings screen appears asynchronously, so the wait lasts until the row can be found
        // in the window.
        SavedCity.settle(() -> find(activity.getWindow().getDecorView()) != null);
        View row = find(activity.getWindow().getDecorView());

        // The stand-in finds no update: no prompt.
        Dialog before = ShadowDialog.getLatestDialog();
        SavedCity.tap(row);
        // The condition turns true only if a new dialog appears, so here the wait is expected to
        // run out. The identity check after it confirms that no dialog was shown.
        SavedCity.settle(10, () -> ShadowDialog.getLatestDialog() != before);
        assertTrue(ShadowDialog.getLatestDialog() == before);

        UpdateManager.availableUpdate = new UpdateResult("com.example.weather.next");
        SavedCity.tap(row);
        SavedCity.settle(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog prompt = (UpdateDialog) ShadowDialog.getLatestDialog();
        // Gives the shown dialog another 100 ms of looper time before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(prompt.isShowing());

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Takes the intent the positive button started from Robolectric's queue.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.weather.next", store.getDataString());
        // The app moved: the prompt stays until the user leaves for the store.
        assertTrue(prompt.isShowing());
    }

    /**
     * Depth-first search returning the first CheckForUpdatesSettingsItemView in child order, or
     * null.
     */
    private static View find(View view) {
        if (view instanceof CheckForUpdatesSettingsItemView) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
