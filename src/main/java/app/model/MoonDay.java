package app.model;

import org.shredzone.commons.suncalc.MoonPhase;

/**
 * One day cell of the moon calendar: the day of the month, the moon at that day, and whether the
 * day lies outside the month shown.
 */
public final class MoonDay {
    /** The start of the day, in epoch milliseconds. */
    public final long timeMillis;
    public final int dayOfMonth;
    /** Calendar.SUNDAY to Calendar.SATURDAY. */
    public final int dayOfWeek;
    /** -1 for a day of the month before the one shown, 0 for the month shown, 1 for the next. */
    public final int monthOffset;
    /** The moon's lit fraction, 0 to 1. */
    public final double fraction;
    /** The moon's phase angle, -180 (new) over 0 (full) to 180 (new). */
    public final float angle;
    /** FULL_MOON or NEW_MOON when that moment falls within the day, else the closest phase. */
    public final MoonPhase.Phase phase;
    /** True for days outside the month shown. */
    public final boolean dimmed;

    public MoonDay(long timeMillis, int dayOfMonth, int dayOfWeek, int monthOffset, double fraction, float angle,
                   MoonPhase.Phase phase) {
        this.timeMillis = timeMillis;
        this.dayOfMonth = dayOfMonth;
        this.dayOfWeek = dayOfWeek;
        this.monthOffset = monthOffset;
        this.fraction = fraction;
        this.angle = angle;
        this.phase = phase;
        this.dimmed = monthOffset != 0;
    }
}
