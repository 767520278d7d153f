// commons-suncalc's MoonIllumination parameters, under the name the decompiled moon detail uses: e() sets the local time in B, g() computes.
package m6;

import org.shredzone.commons.suncalc.MoonIllumination;

import java.util.Calendar;

public final class a_2 {
    public final Calendar B = Calendar.getInstance();

    public a_2 e(int year, int month, int day, int hour, int minute, int second) {
        B.clear();
        B.set(year, month - 1, day, hour, minute, second);
        return this;
    }

    public Object g() {
        return new b_2(MoonIllumination.compute().on(B).execute());
    }
}
