package app.day;

import app.model.MoonDay;

import org.shredzone.commons.suncalc.MoonIllumination;
import org.shredzone.commons.suncalc.MoonPhase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Builds the moon calendar's month grids: six weeks from the Sunday on or before the first of the
 * month, each day with its moon.
 */
public final class DayHelper {
    public static final int WEEKS = 6;

    public final char mark;
    public final int mode;
    /** Month names, as the time picker's month list shows them. */
    public SimpleDateFormat monthNameFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
    /** The length of a day, in milliseconds. */
    public long dayMillis = 86400000L;

    public DayHelper(char mark, int mode) {
        this.mark = mark;
        this.mode = mode;
    }

    /** The 42 days of the grid of the month that holds time, in the zone (the device's if null). */
    public List<MoonDay> getMonthDays(long time, TimeZone timeZone) {
        TimeZone zone = timeZone != null ? timeZone : TimeZone.getDefault();
        Calendar day = Calendar.getInstance(zone);
        day.setTimeInMillis(time);
        int month = day.get(Calendar.MONTH);
        int year = day.get(Calendar.YEAR);
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        List<MoonDay> days = new ArrayList<>(WEEKS * 7);
        for (int i = 0; i < WEEKS * 7; i++) {
            long start = day.getTimeInMillis();
            int offset = day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH) - (year * 12 + month);
            int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
            int dayOfWeek = day.get(Calendar.DAY_OF_WEEK);
            day.add(Calendar.DAY_OF_MONTH, 1);
            long end = day.getTimeInMillis();
            days.add(moonDay(start, end, dayOfMonth, dayOfWeek, Integer.signum(offset)));
        }
        return days;
    }

    private static MoonDay moonDay(long start, long end, int dayOfMonth, int dayOfWeek, int monthOffset) {
        MoonIllumination noon = MoonIllumination.compute().on(new Date((start + end) / 2)).execute();
        MoonPhase.Phase phase = noon.getClosestPhase();
        if (within(MoonPhase.Phase.FULL_MOON, start, end)) {
            phase = MoonPhase.Phase.FULL_MOON;
        } else if (within(MoonPhase.Phase.NEW_MOON, start, end)) {
            phase = MoonPhase.Phase.NEW_MOON;
        } else if (phase == MoonPhase.Phase.FULL_MOON || phase == MoonPhase.Phase.NEW_MOON) {
            // The exact moment is on another day: this day shows the phase it is in.
            // Before full moon (angle below 0) the moon waxes; after new moon (just above -180)
            // too.
            boolean waxing = noon.getPhase() < 0;
            if (phase == MoonPhase.Phase.FULL_MOON) {
                phase = waxing ? MoonPhase.Phase.WAXING_GIBBOUS : MoonPhase.Phase.WANING_GIBBOUS;
            } else {
                phase = waxing ? MoonPhase.Phase.WAXING_CRESCENT : MoonPhase.Phase.WANING_CRESCENT;
            }
        }
        return new MoonDay(start, dayOfMonth, dayOfWeek, monthOffset, noon.getFraction(), (float) noon.getPhase(), phase);
    }

    /** Whether the next moment of that phase from the day's start falls before its end. */
    private static boolean within(MoonPhase.Phase phase, long start, long end) {
        MoonPhase next = MoonPhase.compute().phase(phase).on(new Date(start)).execute();
        return next.getTime().toInstant().toEpochMilli() < end;
    }
}
