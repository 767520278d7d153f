// commons-suncalc's MoonPhase, under the name the decompiled moon screens use: a() starts a query whose E is the phase angle in radians, f(Calendar) sets the start time, h() runs it, and b() is the time found.
package m6;

import org.shredzone.commons.suncalc.MoonPhase;

import java.util.Calendar;
import java.util.Date;

public final class e_2 {
    public final MoonPhase phase;

    public e_2(MoonPhase phase) {
        this.phase = phase;
    }

    public static Query a() {
        return new Query();
    }

    public Date b() {
        return Date.from(phase.getTime().toInstant());
    }

    public static final class Query {
        public double E = MoonPhase.Phase.NEW_MOON.getAngleRad();
        private Calendar start;

        public Query f(Calendar calendar) {
            this.start = calendar;
            return this;
        }

        public e_2 h() {
            MoonPhase.Parameters parameters = MoonPhase.compute().phase(Math.toDegrees(E));
            if (start != null) {
                parameters = parameters.on(start);
            }
            return new e_2(parameters.execute());
        }
    }
}
