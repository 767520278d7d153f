/*
 * Exercises the rating dialog that a back press on the main page brings up, found as a
 * GiftRateDialog fragment by its tag. The tag is "j8.e" when no gift is offered and "j8.e_" plus
 * the gift's package when one is. The dialog's outcome is read from three places: the intents
 * Robolectric records as started, the "APP_RATE" preference, and the latest toast. The shared
 * preference and AppConfig's static fields outlive a test, so both are reset before and after each
 * one. SavedCity starts the main page, and its close() in tearDown ends what it set up.
 */
package update.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.AppConfig;
import app.mainpage.SavedCity;
import app.ui.Gift;
import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.app.weather_12.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GiftRateDialogTest {
    private SavedCity city;
    /**
     * The application's default SharedPreferences, the store in which the tests read "APP_RATE".
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        city = new SavedCity();
        city.putBooleanUntilClose("MainWizardDialog.shown", true);
        // Each test starts with no rating recorded and AppConfig.shown false, since an earlier
        // test may have left the preference set to true.
        prefs.edit().remove("APP_RATE").commit();
        AppConfig.shown = false;
    }

    @After
    public void tearDown() throws Exception {
        prefs.edit().remove("APP_RATE").commit();
        AppConfig.shown = false;
        // gifts is static and set only by the gift test; clearing it keeps the other test on the
        // tag without a gift.
        AppConfig.gifts = null;
        city.close();
    }

    @Test
    public void backOnTheMainPageAsksForARatingAndTheTopMarkOpensTheStorePage() throws Exception {
        MainActivity activity = city.startMainPage();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // dialogView is called twice because the fragment can be absent on the first calls. The
        // condition then also needs the view to be on screen.
        SavedCity.settle(() -> dialogView(activity, "j8.e") != null && dialogView(activity, "j8.e").isShown());
        View dialog = dialogView(activity, "j8.e");
        assertTrue(dialog.isShown());
        // Each control to tap shows something: the five marks, close, and the submit's word.
        for (int id : new int[] {R.id.icon_1, R.id.icon_2, R.id.icon_3, R.id.icon_4, R.id.icon_5, R.id.button_close}) {
            // A non-null drawable on each of the five marks and the close button shows that every
            // tappable control has an image.
            assertNotNull(((ImageView) dialog.findViewById(id)).getDrawable());
        }
        // The submit word is the first child of its container, not a view with its own id.
        assertEquals("Submit", ((TextView) ((ViewGroup) dialog.findViewById(R.id.submit_container)).getChildAt(0)).getText().toString());
        assertEquals("Rate us", ((TextView) dialog.findViewById(R.id.text_rate_title)).getText().toString());

        dialog.findViewById(R.id.icon_5).performClick();
        dialog.findViewById(R.id.submit_container).performClick();
        // Waits until the fragment has left the manager, which the top mark plus submit brings
        // about.
        SavedCity.settle(() -> dialogView(activity, "j8.e") == null);

        // getNextStartedActivity removes the intent from Robolectric's queue of started
        // activities, so a later call sees only newer ones.
        Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
        assertTrue(prefs.getBoolean("APP_RATE", false));
        assertNull(dialogView(activity, "j8.e"));
    }

    @Test
    public void aLowMarkWithAGiftOfferedRevealsTheGiftAndTheFeedbackMail() throws Exception {
        Gift gift = new Gift();
        gift.packageName = "com.example.torch";
        gift.title = "Torch";
        // The promotion list that this build never receives, given by the test.
        AppConfig.gifts = Collections.singletonList(gift);
        MainActivity activity = city.startMainPage();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // With a gift offered, the tag carries the gift's package name after "j8.e_".
        SavedCity.settle(() -> dialogView(activity, "j8.e_com.example.torch") != null);
        View dialog = dialogView(activity, "j8.e_com.example.torch");
        // Before any mark is chosen, the feedback button is hidden.
        assertFalse(dialog.findViewById(R.id.button_feedback).isShown());

        // A middle mark (3 of 5) reveals the feedback button and the gift's title.
        dialog.findViewById(R.id.icon_3).performClick();
        assertTrue(dialog.findViewById(R.id.button_feedback).isShown());
        assertEquals("Torch", ((TextView) dialog.findViewById(R.id.intercept_title)).getText().toString());

        dialog.findViewById(R.id.button_feedback).performClick();
        // The started intent wraps the mail intent in EXTRA_INTENT, in the form a chooser uses, so
        // the mail's action, data and address are read from the inner intent.
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"contact@studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        dialog.findViewById(R.id.intercept_submit).performClick();
        // The referrer is percent-encoded: %3D is '=' and %26 is '&'. Decoded, it reads
        // utm_source=examplesoft_exit_rate_ad_<app package>&utm_medium=click_download.
        assertEquals("market://details?id=com.example.torch&referrer=utm_source%3Dexamplesoft_exit_rate_ad_"
                + activity.getPackageName() + "%26utm_medium%3Dclick_download",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        dialog.findViewById(R.id.submit_container).performClick();
        SavedCity.settle(() -> dialogView(activity, "j8.e_com.example.torch") == null);
        // Submitting after the low mark starts nothing new. Both earlier intents were already
        // taken from the queue, so null here means no store page was opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(activity.getString(R.string.tip_sorry), ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getBoolean("APP_RATE", false));
    }

    private static View dialogView(MainActivity activity, String tag) {
        // The cast assumes the tag belongs to a GiftRateDialog. The method returns null when no
        // fragment has the tag.
        GiftRateDialog dialog = (GiftRateDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null ? null : dialog.getView();
    }
}
