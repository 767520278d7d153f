package app.astro;

import app.moon2.MoonDetailInfo;

import org.shredzone.commons.suncalc.MoonIllumination;
import org.shredzone.commons.suncalc.MoonPhase;
import org.shredzone.commons.suncalc.MoonPosition;

import java.util.Date;
import java.util.TimeZone;

/**
 * The moon as seen from one place at one moment, worked out with commons-suncalc: phase,
 * illuminated fraction, age, distance, altitude, azimuth, and the rise and set of that day.
 */
public final class MoonCalculator {

    private MoonCalculator() {
    }

    public static MoonDetailInfo compute(double latitude, double longitude, long time, TimeZone timeZone) {
        MoonDetailInfo info = new MoonDetailInfo();
        info.date = time;
        Date date = new Date(time);

        MoonIllumination illumination = MoonIllumination.compute().on(date).execute();
        MoonPhase.Phase phase = illumination.getClosestPhase();
        info.moonPhaseType = phase;
        info.moonPhaseStrId = phaseNameRes(phase);
        // The phase angle runs from -180 (new moon) over 0 (full moon) to 180 (new moon again).
        info.moonRotatePhase = illumination.getPhase();
        info.moonLight = illumination.getFraction();
        // 12.3 degrees of phase a day: -180 gives age 0, 0 about 14.6 and 180 about 29.3.
        info.moonAge = (info.moonRotatePhase + 180) / 12.3f;

        MoonPosition position = MoonPosition.compute().on(date).at(latitude, longitude).execute();
        info.moonDistance = position.getDistance();
        info.verticalAngle = position.getAltitude();
        info.azimuthAngle = position.getAzimuth();
        // A full moon counts as a super moon while it is closer than 360,000 km.
        info.isSuperMoon = phase == MoonPhase.Phase.FULL_MOON && info.moonDistance < 360000.0;

        // Rise and set of the calendar day of time in the place's zone; 0 where there is none.
        kotlin.Pair<Long, Long> riseSet = T0.IntentUtils.h(latitude, longitude, time, timeZone);
        info.moonRiseTime = riseSet.getFirst();
        info.moonSetTime = riseSet.getSecond();
        return info;
    }

    /** The string resource that names a phase. */
    public static int phaseNameRes(MoonPhase.Phase phase) {
        switch (phase) {
            case NEW_MOON:
                return 2131886528;
            case WAXING_CRESCENT:
                return 2131886534;
            case FIRST_QUARTER:
                return 2131886522;
            case WAXING_GIBBOUS:
                return 2131886536;
            case FULL_MOON:
                return 2131886524;
            case WANING_GIBBOUS:
                return 2131886532;
            case LAST_QUARTER:
                return 2131886526;
            case WANING_CRESCENT:
                return 2131886530;
            default:
                return 2131886521;
        }
    }

}
