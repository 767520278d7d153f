package com.fenvaro.lib_ui_astronomy.moon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.shredzone.commons.suncalc.MoonIllumination;
import org.shredzone.commons.suncalc.MoonTimes;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import V1.MoonPhaseBinding;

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
        for (int i = 0; i < 50 && binding.headerText.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals("Full moon", binding.headerText.getText().toString());
        double fraction = MoonIllumination.compute().on(new Date(time)).execute().getFraction();
        assertEquals(String.format("%.01f%%", fraction * 100), ((TextView) binding.labelFive.value).getText().toString());

        ZoneId london = ZoneId.of("Europe/London");
        MoonTimes times = MoonTimes.compute().on(ZonedDateTime.of(2024, 6, 21, 0, 0, 0, 0, london))
                .at(51.5, -0.12).oneDay().execute();
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.US);
        hm.setTimeZone(TimeZone.getTimeZone(london));
        assertEquals(hm.format(Date.from(times.getRise().toInstant())), binding.firstInfoText.getText().toString());
        assertEquals(hm.format(Date.from(times.getSet().toInstant())), binding.secondInfoText.getText().toString());
        assertEquals("2024-06-21", binding.buttonSeven.getText().toString());

        // Dragging left across the whole width moves the moon 7.5 days on (twice the width is 15 days).
        float width = binding.touchView.getWidth(), y = binding.touchView.getHeight() / 2f;
        binding.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, width - 1, y, 0));
        binding.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 5000, MotionEvent.ACTION_MOVE, -1, y, 0));
        binding.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 10000, MotionEvent.ACTION_UP, -1, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        long later = time + (long) (width / (width * 2L) * 1.296E9f);
        assertEquals("2024-06-29", binding.buttonSeven.getText().toString());
        double laterFraction = MoonIllumination.compute().on(new Date(later)).execute().getFraction();
        assertEquals(String.format("%.01f%%", laterFraction * 100), ((TextView) binding.labelFive.value).getText().toString());
        assertEquals("Last quarter", binding.headerText.getText().toString());
    }
}
