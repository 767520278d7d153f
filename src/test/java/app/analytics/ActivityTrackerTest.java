package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import fenvaro.weather.app.weather_12.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences counts = context.getSharedPreferences("music_share_date", 0);

    @Before
    public void setUp() {
        // A new process has no activity yet; the count is kept in a static that outlives a test.
        ActivityState.activityCount = 0;
    }

    /** Opens the app as the launcher does, waits for the open to be counted, then closes it. */
    private void openApp(int opens) throws InterruptedException {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 100 && counts.getInt("Collect.openTime", 0) < opens; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        app.pause().stop().destroy();
    }

    /** The open events that the analytics stand-in logged. */
    private static List<String> events() {
        return ShadowLog.getLogsForTag("FA").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("Logging event: name=Open")).collect(Collectors.toList());
    }

    /** The third open logs OpenTime3; on the second day after the first open, OpenDay2 is logged once. */
    @Test
    public void openingTheAppLogsTheOpenCountAndDayEvents() throws Exception {
        counts.edit().putLong("Collect.fstOpenTime", System.currentTimeMillis() - 2 * 86_400_000L).commit();

        openApp(1);
        openApp(2);
        assertEquals(List.of("Logging event: name=OpenDay2, params={}"), events());

        openApp(3);
        assertEquals(List.of("Logging event: name=OpenDay2, params={}", "Logging event: name=OpenTime3, params={}"), events());
        assertEquals(3, counts.getInt("Collect.openTime", 0));
    }
}
