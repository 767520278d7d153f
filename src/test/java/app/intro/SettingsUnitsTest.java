/*
 * Robolectric test of the unit settings opened from the city page. A SavedCity supplies the stored
 * city and its served data and is closed after each test. The test opens settings with the edit
 * icon and picks the second choice in six unit rows and the clock row through their AlertDialog
 * lists. It then checks the shown values and the codes stored in UnitSettings. Finally it goes
 * back and waits until the city page shows the temperature in Fahrenheit and hours in 24-hour
 * form. Views are found by walking the decor view tree depth-first.
 */
package app.intro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import app.forecast.UnitSettings;
import app.mainpage.SavedCity;
import app.settings.TitleValueRow;
import com.google.android.gms.internal.measurement.y1_2;
import fenvaro.weather.app.weather_12.MainActivity;
import fenvaro.weather.app.weather_12.R;
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.AltitudeUnitSettingsItemView;
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.PressureUnitSettingsItemView;
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.RainFallUnitSettingsItemView;
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.SpeedUnitSettingsItemView;
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.TempUnitSettingsItemView;
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.TimeFormatSettingsItemView;
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.VisibilityUnitSettingsItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsUnitsTest {
    private SavedCity city;

    @Before
    public void setUp() throws Exception {
        city = new SavedCity();
        // The one-time units card stays out of the way.
        city.putBooleanUntilClose("MainWizardDialog.shown", true);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, so the city and its resources are released even when an assertion
        // fails.
        city.close();
    }

    @Test
    public void eachUnitRowAndTheClockRowStoreThePickAndTheCityPageFollows() throws Exception {
        MainActivity activity = city.startMainPage();
        SavedCity.tap(activity.findViewById(R.id.edit_city_icon));
        SavedCity.settle(() -> find(activity.getWindow().getDecorView(), TempUnitSettingsItemView.class) != null);

        // The order of this array fixes the order of the expected labels and codes below.
        Class<?>[] rows = {TempUnitSettingsItemView.class, RainFallUnitSettingsItemView.class, SpeedUnitSettingsItemView.class,
                PressureUnitSettingsItemView.class, VisibilityUnitSettingsItemView.class, AltitudeUnitSettingsItemView.class};
        String[] shown = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            shown[i] = pickTheSecond((TitleValueRow) find(activity.getWindow().getDecorView(), rows[i]));
        }
        // The clock row: "24H", shown as the time now in it.
        String clock = pickTheSecond((TitleValueRow) find(activity.getWindow().getDecorView(), TimeFormatSettingsItemView.class));
        // The clock row shows the current time, e.g. "21:05", with one or two hour digits and no
        // AM/PM suffix.
        assertTrue(clock, clock.matches("\\d{1,2}:\\d\\d"));
        assertArrayEquals(new String[] {"\u2109", "inch", "m/s", "hPa/mBar", "mi", "ft"}, shown);
        UnitSettings settings = (UnitSettings) y1_2.g();
        // Each code is checked in the same order as the rows were picked: temperature,
        // precipitation, speed, pressure, distance, altitude.
        assertArrayEquals(new int[] {302, 502, 402, 802, 602, 702}, new int[] {settings.getTempUnit2(),
                settings.getPrecipitationFallUnit2(), settings.getSpeedUnit2(), settings.getPressureUnit2(),
                settings.getDistanceUnit2(), settings.getAltitudeUnit2()});
        assertEquals(101, settings.getTimeFormat2());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // The served Fahrenheit value plus a degree sign, e.g. "68" gives "68°".
        String fahrenheit = city.current.get("temp_F").getAsString() + "\u00b0";
        // The hourly strip's hours follow the clock row: "21:00", no "9:00 PM".
        List<String> texts = new ArrayList<>();
        // The list is cleared and refilled each round, so it reflects the latest screen and the
        // assertions below check that final state.
        SavedCity.settle(() -> {
            texts.clear();
            shownTexts(activity.getWindow().getDecorView(), texts);
            return fahrenheit.equals(SavedCity.text(activity, R.id.current_temperature))
                    && texts.stream().noneMatch(t -> t.matches("\\d+:\\d\\d [AP]M"));
        });
        assertEquals(fahrenheit, SavedCity.text(activity, R.id.current_temperature));
        // At least one hour text such as "9:00" or "21:00" must be shown.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("\\d{1,2}:00")));
        assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.matches("\\d+:\\d\\d [AP]M")));
    }

    /** Opens the row's choices, picks the second, and gives what the row then shows. */
    private static String pickTheSecond(TitleValueRow row) throws InterruptedException {
        // The previous dialog is remembered so the wait recognises a newly opened one, not one
        // left over from the row picked before.
        Dialog before = ShadowDialog.getLatestDialog();
        SavedCity.tap(row);
        SavedCity.settle(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ListView units = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the second choice in the list.
        units.performItemClick(units.getChildAt(1), 1, units.getItemIdAtPosition(1));
        // Waits until the dialog has closed before reading the row's value.
        SavedCity.settle(() -> !ShadowDialog.getLatestDialog().isShowing());
        return row.getValue().toString();
    }

    /**
     * Collects visible TextView texts depth-first, in tree order.
     */
    private static void shownTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Returns the first match in depth-first order, the root view included, or null if none
     * matches.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
