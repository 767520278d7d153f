// commons-suncalc's SunTimes, under the name the decompiled sun times use: a() rise, b() set, e always up, f always down.
package m6;

import org.shredzone.commons.suncalc.SunTimes;

import java.time.ZonedDateTime;
import java.util.Date;

public final class i {
    public final SunTimes times;
    public final boolean e;
    public final boolean f;

    public i(SunTimes times) {
        this.times = times;
        this.e = times.isAlwaysUp();
        this.f = times.isAlwaysDown();
    }

    public Date a() {
        return toDate(times.getRise());
    }

    public Date b() {
        return toDate(times.getSet());
    }

    private static Date toDate(ZonedDateTime time) {
        return time != null ? Date.from(time.toInstant()) : null;
    }
}
