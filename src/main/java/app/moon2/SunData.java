package app.moon2;

import java.util.TimeZone;

/**
 * The sun on one day at one place, as the sun info screen shows it: the times are epoch
 * milliseconds, and -1 marks a time that does not happen that day (for example when the sun never
 * goes that low).
 */
public final class SunData {
    /** The moment the day was taken from. */
    public long time;
    public TimeZone timeZone;
    /** The sun never sets that day. */
    public boolean isPolarDay;
    /** The sun never rises that day. */
    public boolean isPolarNight;
    public long sunrise;
    public long sunset;
    public long solarNoon;
    /** Civil twilight: the sun 6 degrees below the horizon. */
    public long civilDawn;
    public long civilDusk;
    /** Nautical twilight: 12 degrees below. */
    public long nauticalDusk;
    /** Astronomical twilight: 18 degrees below. */
    public long astronomicalDusk;
    /** The golden hour: the sun up to 6 degrees above the horizon. */
    public long goldenHourMorningEnd;
    public long goldenHourEveningStart;
    /** The blue hour: the sun 4 to 6 degrees below the horizon. */
    public long blueHourMorningEnd;
    public long blueHourEveningStart;
    /** Night hour: 8 degrees below. */
    public long nightHourStart;
    public long nightHourEnd;
}
