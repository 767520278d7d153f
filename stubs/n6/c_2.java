// commons-suncalc's JulianDate, under the name the decompiled moon position uses: d() is the Greenwich mean sidereal time.
package n6;

import org.shredzone.commons.suncalc.util.JulianDate;

import java.util.Calendar;

public final class c_2 {
    public final JulianDate date;

    public c_2(Calendar calendar) {
        this.date = new JulianDate(calendar.toInstant().atZone(calendar.getTimeZone().toZoneId()));
    }

    public double d() {
        return date.getGreenwichMeanSiderealTime();
    }
}
