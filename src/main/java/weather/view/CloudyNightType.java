/*
 * Singleton animation type for a cloudy night, handing main_cloudy_night.json and scale 0.5 to
 * WeatherAnimationType.
 */
package weather.view;

public final class CloudyNightType extends WeatherAnimationType {
    public static final CloudyNightType INSTANCE = new CloudyNightType("main_cloudy_night.json", 0.5f);

    @Override
    public final boolean equals(Object obj) {
        // Any two CloudyNightType objects compare equal whatever their fields, which is consistent
        // with the constant hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudyNightType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 419487639;
    }

    @Override
    public final String toString() {
        return "CloudyNight";
    }

    public CloudyNightType(String str, float f) {
        super(str, f);
    }
}
