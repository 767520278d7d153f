/*
 * Singleton animation type for a clear night, passing main_sunny_night.json and scale 0.2 to
 * WeatherAnimationType.
 */
package weather.view;

public final class SunnyNightType extends WeatherAnimationType {
    public static final SunnyNightType INSTANCE = new SunnyNightType("main_sunny_night.json", 0.2f);

    @Override
    public final boolean equals(Object obj) {
        // Any two SunnyNightType objects are equal by class alone, which matches the fixed
        // hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SunnyNightType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 503017182;
    }

    @Override
    public final String toString() {
        return "SunnyNight";
    }

    public SunnyNightType(String str, float f) {
        super(str, f);
    }
}
