// commons-suncalc's SunTimes.Twilight, under the name the decompiled sun times use: z is the angle in radians, A whether it is topocentric.
package m6;

import org.shredzone.commons.suncalc.SunTimes;

public enum h_2 {
    VISUAL(SunTimes.Twilight.VISUAL),
    VISUAL_LOWER(SunTimes.Twilight.VISUAL_LOWER),
    HORIZON(SunTimes.Twilight.HORIZON),
    CIVIL(SunTimes.Twilight.CIVIL),
    NAUTICAL(SunTimes.Twilight.NAUTICAL),
    ASTRONOMICAL(SunTimes.Twilight.ASTRONOMICAL),
    GOLDEN_HOUR(SunTimes.Twilight.GOLDEN_HOUR),
    BLUE_HOUR(SunTimes.Twilight.BLUE_HOUR),
    NIGHT_HOUR(SunTimes.Twilight.NIGHT_HOUR);

    public final SunTimes.Twilight twilight;
    public final double z;
    public final boolean A;

    h_2(SunTimes.Twilight twilight) {
        this.twilight = twilight;
        this.z = twilight.getAngleRad();
        this.A = twilight.isTopocentric();
    }
}
