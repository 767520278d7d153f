package app.time;

import java.util.Calendar;

/** Time helpers of the sun info screen. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * The hour of the day of a time, with minutes as the fraction, in the calendar's zone:
     * 06:45 gives 6.75. The calendar is set to the time.
     */
    public static float hourOfDay(Calendar calendar, long millis) {
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) / 60f
                + calendar.get(Calendar.SECOND) / 3600f;
    }
}
