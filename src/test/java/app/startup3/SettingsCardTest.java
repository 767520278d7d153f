/*
 * Drives the main page's settings card in Robolectric against a served city. The card appears on
 * the first start and records that it was shown. Its English choice switches the shown current
 * temperature from the served Celsius value to the served Fahrenheit value and stores new unit
 * codes. Tapping its title removes it, and a second start of the page shows no card.
 */
package app.startup3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.forecast.UnitSettings;
import app.mainpage.SavedCity;
import com.google.android.gms.internal.measurement.y1_2;
import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.app.weather_12.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsCardTest {
    private SavedCity city;

    @Before
    public void setUp() throws Exception {
        city = new SavedCity();
        // Marks the card as not yet shown, for this test only, so the first start of the main page
        // shows it.
        city.putBooleanUntilClose("MainWizardDialog.shown", false);
    }

    @After
    public void tearDown() throws Exception {
        city.close();
    }

    @Test
    public void theCardShowsOnceAndItsEnglishChoiceTurnsTheCityPageToFahrenheit() throws Exception {
        MainActivity activity = city.startMainPage();
        String celsius = city.current.get("temp_C").getAsString() + "\u00b0";
        SavedCity.settle(() -> !SavedCity.text(activity, R.id.wizard_title).isEmpty()
                && celsius.equals(SavedCity.text(activity, R.id.current_temperature)));
        assertEquals(celsius, SavedCity.text(activity, R.id.current_temperature));
        // The card sets the flag as it appears, before any choice is made.
        assertTrue(SavedCity.storedBoolean("MainWizardDialog.shown"));

        SavedCity.tap(activity.findViewById(R.id.wizard_unit_english));
        String fahrenheit = city.current.get("temp_F").getAsString() + "\u00b0";
        SavedCity.settle(() -> fahrenheit.equals(SavedCity.text(activity, R.id.current_temperature)));
        assertEquals(fahrenheit, SavedCity.text(activity, R.id.current_temperature));
        UnitSettings settings = (UnitSettings) y1_2.g();
        assertEquals(302, settings.getTempUnit2());
        assertEquals(403, settings.getSpeedUnit2());
        assertEquals(502, settings.getPrecipitationFallUnit2());

        SavedCity.tap(activity.findViewById(R.id.wizard_title));
        SavedCity.settle(() -> activity.findViewById(R.id.wizard_title) == null);
        assertNull(activity.findViewById(R.id.wizard_title));

        MainActivity again = city.startMainPage();
        // Waits a bounded span for a card that should never come; the assertion below then shows
        // the stored flag kept it away.
        SavedCity.settle(10, () -> again.findViewById(R.id.wizard_title) != null);
        assertNull(again.findViewById(R.id.wizard_title));
    }
}
