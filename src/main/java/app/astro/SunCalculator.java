package app.astro;

import org.shredzone.commons.suncalc.SunTimes;

import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Pair;

/**
 * Sunrise and sunset of the calendar day of a time at a place, worked out with commons-suncalc.
 */
public final class SunCalculator {

    private SunCalculator() {
    }

    /** Rise and set within one day, or the sun staying up or down all that day. */
    public static final class Times {
        public final boolean alwaysUp;
        public final boolean alwaysDown;
        private final Date rise;
        private final Date set;

        Times(SunTimes times) {
            this.alwaysUp = times.isAlwaysUp();
            this.alwaysDown = times.isAlwaysDown();
            this.rise = toDate(times.getRise());
            this.set = toDate(times.getSet());
        }

        /** Null when the sun does not rise that day. */
        public Date riseTime() {
            return rise;
        }

        /** Null when the sun does not set that day. */
        public Date setTime() {
            return set;
        }
    }

    /** The sun's rise and set on the day of time in the place's zone. */
    public static Times sunTimes(double latitude, double longitude, long time, TimeZone timeZone) {
        SunTimes times = SunTimes.compute().on(dayStart(time, timeZone)).at(latitude, longitude)
                .oneDay().execute();
        return new Times(times);
    }

    /**
     * The daylight of that day as (start, end) in epoch milliseconds, within the day: a day with
     * the sun always up runs from midnight to midnight, one with the sun always down is empty
     * (start = end = midnight), and a missing rise or set is taken as the day's start or end.
     */
    public static Pair<Long, Long> clampToDay(Times times, long time, TimeZone timeZone) {
        Calendar day = dayStart(time, timeZone);
        long start = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        long end = day.getTimeInMillis();
        if (times.alwaysUp) {
            return new Pair<>(start, end);
        }
        if (times.alwaysDown) {
            return new Pair<>(start, start);
        }
        long rise = times.riseTime() != null ? times.riseTime().getTime() : start;
        long set = times.setTime() != null ? times.setTime().getTime() : end;
        rise = Math.max(start, Math.min(end, rise));
        set = Math.max(start, Math.min(end, set));
        return new Pair<>(rise, set);
    }

    static Calendar dayStart(long time, TimeZone timeZone) {
        Calendar day = Calendar.getInstance(timeZone);
        day.setTimeInMillis(time);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static Date toDate(ZonedDateTime time) {
        return time != null ? Date.from(time.toInstant()) : null;
    }
}
