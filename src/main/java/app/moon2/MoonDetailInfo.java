/*
 * Plain holder for one moon reading, with public mutable fields and no checks. It stores the
 * phase, moonPhaseStrId, rise and set times, age, distance, angles, rotation phase, light and a
 * super-moon flag. moonPhaseType uses the suncalc library's MoonPhase.Phase.
 */
package app.moon2;

import org.shredzone.commons.suncalc.MoonPhase;

public final class MoonDetailInfo {
    public long date;

    public double  moonAge;
    public boolean isSuperMoon;
    public long moonRiseTime;

    public long moonSetTime;
    public int moonPhaseStrId;
    public MoonPhase.Phase moonPhaseType;

    public double verticalAngle;
    public double moonDistance;
    public double moonRotatePhase;
    public double	azimuthAngle;
    public double	moonLight;

    @Override
    public String toString() {
        return "MoonDetailInfo{" +
                "moonPhaseType=" + moonPhaseType +
                ", moonPhaseStrId=" + moonPhaseStrId +
                ", moonRiseTime=" + moonRiseTime +
                ", moonSetTime=" + moonSetTime +
                ", moonAge=" + moonAge +
                ", moonRotatePhase=" + moonRotatePhase +
                ", moonDistance=" + moonDistance +
                ", verticalAngle=" + verticalAngle +
                ", azimuthAngle=" + azimuthAngle +
                ", moonLight=" + moonLight +
                ", isSuperMoon=" + isSuperMoon +
                '}';
    }
}
