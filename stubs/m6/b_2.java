// commons-suncalc's MoonIllumination, under the name the decompiled moon detail uses: a is the illuminated fraction, b the phase angle in degrees, a() the closest phase.
package m6;

import org.shredzone.commons.suncalc.MoonIllumination;
import org.shredzone.commons.suncalc.MoonPhase;

public final class b_2 {
    public final MoonIllumination illumination;
    public final double a;
    public final double b;

    public b_2(MoonIllumination illumination) {
        this.illumination = illumination;
        this.a = illumination.getFraction();
        this.b = illumination.getPhase();
    }

    public MoonPhase.Phase a() {
        return illumination.getClosestPhase();
    }
}
