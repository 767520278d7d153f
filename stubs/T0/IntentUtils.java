// commons-suncalc's MoonTimes from a calendar day's midnight on, under the name the decompiled moon phase code uses.
package T0;

import kotlin.Pair;

import org.shredzone.commons.suncalc.MoonTimes;

import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.TimeZone;

public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * The next moonrise and the next moonset (epoch millis, 0 where there is none) from the
     * midnight of time in timeZone.
     */
    public static Pair<Long, Long> h(double latitude, double longitude, long time, TimeZone timeZone) {
        Calendar day = Calendar.getInstance(timeZone);
        day.setTimeInMillis(time);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        MoonTimes times = MoonTimes.compute().on(day).at(latitude, longitude).fullCycle().execute();
        return new Pair<>(millis(times.getRise()), millis(times.getSet()));
    }

    private static long millis(ZonedDateTime dateTime) {
        return dateTime != null ? dateTime.toInstant().toEpochMilli() : 0L;
    }
}
