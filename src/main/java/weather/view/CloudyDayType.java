/*
 * Singleton animation type for a cloudy day, passing the file main_cloudy_day.json and scale 0.5
 * to WeatherAnimationType.
 */
package weather.view;

public final class CloudyDayType extends WeatherAnimationType {
    public static final CloudyDayType INSTANCE = new CloudyDayType("main_cloudy_day.json", 0.5f);

    @Override
    public final boolean equals(Object obj) {
        // Equality checks only the class, never fileName or scale, and hashCode returns a matching
        // constant.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudyDayType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1751526693;
    }

    @Override
    public final String toString() {
        return "CloudyDay";
    }

    public CloudyDayType(String str, float f) {
        super(str, f);
    }
}
