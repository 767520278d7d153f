package update.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.config.AppConfig;
import app.mainpage.SavedCity;
import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.app.weather_12.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GiftRateDialogTest {
    private SavedCity city;
    private boolean wizardShown;
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        city = new SavedCity();
        wizardShown = Boolean.TRUE.equals(SavedCity.storedBoolean("MainWizardDialog.shown"));
        SavedCity.putBoolean("MainWizardDialog.shown", true);
        prefs.edit().remove("APP_RATE").commit();
        AppConfig.shown = false;
    }

    @After
    public void tearDown() throws Exception {
        prefs.edit().remove("APP_RATE").commit();
        AppConfig.shown = false;
        SavedCity.putBoolean("MainWizardDialog.shown", wizardShown);
        city.close();
    }

    @Test
    public void backOnTheMainPageAsksForARatingAndTheTopMarkOpensTheStorePage() throws Exception {
        MainActivity activity = city.startMainPage();
        activity.getOnBackPressedDispatcher().onBackPressed();
        SavedCity.settle(() -> dialogView(activity) != null && dialogView(activity).isShown());
        View dialog = dialogView(activity);
        assertTrue(dialog.isShown());

        dialog.findViewById(R.id.icon_5).performClick();
        dialog.findViewById(R.id.submit_container).performClick();
        SavedCity.settle(() -> dialogView(activity) == null);

        Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
        assertTrue(prefs.getBoolean("APP_RATE", false));
        assertNull(dialogView(activity));
    }

    private static View dialogView(MainActivity activity) {
        GiftRateDialog dialog = (GiftRateDialog) activity.getSupportFragmentManager().findFragmentByTag("j8.e");
        return dialog == null ? null : dialog.getView();
    }
}
