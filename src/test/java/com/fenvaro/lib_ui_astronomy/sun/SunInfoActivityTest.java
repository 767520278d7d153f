/*
 * Opens the sun screen for a fixed instant and place. It checks the sunrise, sunset, sunlight and
 * dusk texts and the date label against times computed with commons-suncalc for the same London
 * day, formatted the way the screen shows them.
 */
package com.fenvaro.lib_ui_astronomy.sun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.shredzone.commons.suncalc.SunTimes;

import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.fenvaro.lib_ui_astronomy.R;

@RunWith(RobolectricTestRunner.class)
public class SunInfoActivityTest {

    @Test
    public void showsSunriseAndSunsetOfTheDateAndPlace() {
        long time = 1718971200000L; // 2024-06-21 12:00 UTC
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SunInfoActivity.class)
                .putExtra("key_time", time).putExtra("key_timezone_id", "Europe/London")
                .putExtra("key_lat", 51.5).putExtra("key_lng", -0.12);
        SunInfoActivity activity = Robolectric.buildActivity(SunInfoActivity.class, intent).setup().get();

        ZoneId london = ZoneId.of("Europe/London");
        SunTimes times = SunTimes.compute().on(ZonedDateTime.of(2024, 6, 21, 0, 0, 0, 0, london))
                .at(51.5, -0.12).execute();
        // The pattern's leading space is part of the expected text, since the screen's times are
        // compared whole.
        SimpleDateFormat hm = new SimpleDateFormat(" hh:mm a", Locale.US);
        hm.setTimeZone(TimeZone.getTimeZone(london));
        String rise = hm.format(Date.from(times.getRise().toInstant()));
        String set = hm.format(Date.from(times.getSet().toInstant()));
        // Pins the library's own result, so a change in the library or the zone data fails here
        // rather than at the screen checks.
        assertEquals(" 04:43 AM", rise);
        assertEquals(rise, ((TextView) activity.findViewById(R.id.sunrise_time)).getText().toString());
        assertEquals(set, ((TextView) activity.findViewById(R.id.sunset_time)).getText().toString());
        // The day's light, sunrise to sunset, heads the sunlight text.
        String sunlight = ((TextView) activity.findViewById(R.id.sunlight_am_pm)).getText().toString();
        assertEquals("Sunlight: " + rise + " - " + set, sunlight.split("\n")[0]);
        // The evening text, from sunset on, is captioned as dusk, then astronomical twilight.
        String[] dusk = ((TextView) activity.findViewById(R.id.sunlight_dusk)).getText().toString().split("\n");
        // Only the part before the first " - " is compared, so the dusk caption's end time is not
        // checked.
        assertEquals("Dusk: " + set, dusk[0].split(" - ")[0]);
        assertTrue(dusk[1].startsWith("Astronomical twilight: "));
        // Noon UTC shows as 01:00 PM, so the date label is in the London zone, an hour ahead of
        // UTC in summer.
        assertEquals("2024-06-21 01:00 PM", ((TextView) activity.findViewById(R.id.date_tv)).getText().toString());
    }
}
