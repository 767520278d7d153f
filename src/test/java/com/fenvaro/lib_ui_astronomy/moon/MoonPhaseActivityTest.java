/*
 * Checks the moon screen in Robolectric against the commons-suncalc library. For an instant and
 * place passed as extras, it must show the phase name, the illumination percentage, the moon's
 * rise and set in the place's zone, and the date. A horizontal drag must move all of these forward
 * in time. A second test opens the month calendar and checks that the library's new and full moon
 * days carry their labels. Each expected value is recomputed with the same library calls, so the
 * tests pin the screen's inputs and formatting rather than fixed numbers.
 */
package com.fenvaro.lib_ui_astronomy.moon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.shredzone.commons.suncalc.MoonIllumination;
import org.shredzone.commons.suncalc.MoonPhase;
import org.shredzone.commons.suncalc.MoonTimes;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import V1.MoonPhaseBinding;
import com.fenvaro.lib_ui_astronomy.R;

@RunWith(RobolectricTestRunner.class)
public class MoonPhaseActivityTest {

    @Test
    public void showsThePhaseIlluminationAndMoonTimesOfTheDateAndPlace() {
        long time = 1718971200000L; // 2024-06-21 12:00 UTC
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoonPhaseActivity.class)
                .putExtra("key_time", time).putExtra("key_timezone_id", "Europe/London")
                .putExtra("key_lat", 51.5).putExtra("key_lng", -0.12);
        MoonPhaseActivity activity = Robolectric.buildActivity(MoonPhaseActivity.class, intent).setup().get();
        MoonPhaseBinding binding = activity.mViewBinding;
        // The binding is filled asynchronously, so the main looper is advanced in 100 ms steps, up
        // to 5 s of simulated time, until the header has text.
        for (int i = 0; i < 50 && binding.headerText.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals("Full moon", binding.headerText.getText().toString());
        double fraction = MoonIllumination.compute().on(new Date(time)).execute().getFraction();
        // The screen's percentage has one decimal, so a fraction of 0.998 would read 99.8%.
        assertEquals(String.format("%.01f%%", fraction * 100), ((TextView) binding.labelFive.value).getText().toString());

        ZoneId london = ZoneId.of("Europe/London");
        // Rise and set are searched only within the London calendar day that holds the instant,
        // starting at local midnight.
        MoonTimes times = MoonTimes.compute().on(ZonedDateTime.of(2024, 6, 21, 0, 0, 0, 0, london))
                .at(51.5, -0.12).oneDay().execute();
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.US);
        hm.setTimeZone(TimeZone.getTimeZone(london));
        assertEquals(hm.format(Date.from(times.getRise().toInstant())), binding.firstInfoText.getText().toString());
        assertEquals(hm.format(Date.from(times.getSet().toInstant())), binding.secondInfoText.getText().toString());
        assertEquals("2024-06-21", binding.buttonSeven.getText().toString());

        // Dragging left across the whole width moves the moon 7.5 days on (twice the width is 15 days).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float width = binding.touchView.getWidth(), y = binding.touchView.getHeight() / 2f;
        // The finger goes from one pixel inside the right edge to one pixel past the left, a
        // travel of exactly the width.
        binding.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, width - 1, y, 0));
        binding.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 5000, MotionEvent.ACTION_MOVE, -1, y, 0));
        binding.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 10000, MotionEvent.ACTION_UP, -1, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Half of 1.296E9 ms (15 days) is 648,000,000 ms, which is 7.5 days. From noon UTC that
        // reaches midnight UTC eight days later, the date the button must show.
        long later = time + (long) (width / (width * 2L) * 1.296E9f);
        assertEquals("2024-06-29", binding.buttonSeven.getText().toString());
        double laterFraction = MoonIllumination.compute().on(new Date(later)).execute().getFraction();
        assertEquals(String.format("%.01f%%", laterFraction * 100), ((TextView) binding.labelFive.value).getText().toString());
        assertEquals("Last quarter", binding.headerText.getText().toString());
    }

    @Test
    public void theCalendarLabelsTheMonthsFullAndNewMoonDays() throws Exception {
        long time = 1718971200000L; // 2024-06-21 12:00 UTC
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoonPhaseActivity.class)
                .putExtra("key_time", time).putExtra("key_timezone_id", "Europe/London")
                .putExtra("key_lat", 51.5).putExtra("key_lng", -0.12);
        MoonPhaseActivity activity = Robolectric.buildActivity(MoonPhaseActivity.class, intent).setup().get();
        MoonPhaseBinding binding = activity.mViewBinding;
        // The month is set up on the IO dispatcher: wait for it in real time.
        for (int i = 0; i < 100 && !binding.timeSelect.getHasSelection(); i++) {
            // Sleeping lets the IO work progress in real time, while idling runs what it posts
            // back to the main thread.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Clicking the date button and idling 500 ms comes before reading the day cells, which are
        // gathered from the time selector's whole view tree.
        binding.buttonSeven.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // June 2024 in London: new moon on the 6th, full moon on the 22nd (commons-suncalc).
        ZoneId london = ZoneId.of("Europe/London");
        ZonedDateTime june = ZonedDateTime.of(2024, 6, 1, 0, 0, 0, 0, london);
        // Each search starts at London midnight on the 1st and takes the first matching phase
        // after it, so both days fall on or after that start.
        int newDay = MoonPhase.compute().on(june).phase(MoonPhase.Phase.NEW_MOON).execute().getTime().getDayOfMonth();
        int fullDay = MoonPhase.compute().on(june).phase(MoonPhase.Phase.FULL_MOON).execute().getTime().getDayOfMonth();
        List<String> labelled = new ArrayList<>();
        collectLabels(binding.timeSelect, labelled);
        assertTrue(labelled.toString(), labelled.contains("NEW " + newDay));
        assertTrue(labelled.toString(), labelled.contains("FULL " + fullDay));
    }

    /** "FULL 22" for each shown day cell whose phase label is on. */
    private static void collectLabels(View view, List<String> out) {
        if (view.getId() == R.id.condition && view.getVisibility() == View.VISIBLE) {
            // The day number is looked up in the label's parent, so each cell must keep both views
            // as siblings.
            TextView day = ((View) view.getParent()).findViewById(R.id.date);
            out.add(((TextView) view).getText() + " " + day.getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectLabels(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
