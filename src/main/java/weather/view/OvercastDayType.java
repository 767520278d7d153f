/*
 * Singleton animation type for an overcast day, carrying main_overcast_day.json and scale
 * 0.33333334 into WeatherAnimationType.
 */
package weather.view;

public final class OvercastDayType extends WeatherAnimationType {
    public static final OvercastDayType INSTANCE = new OvercastDayType("main_overcast_day.json", 0.33333334f);

    @Override
    public final boolean equals(Object obj) {
        // Equals tests the class only and ignores the inherited fields; hashCode is a fixed
        // constant to match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OvercastDayType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1081812620;
    }

    @Override
    public final String toString() {
        return "OvercastDay";
    }

    public OvercastDayType(String str, float f) {
        super(str, f);
    }
}
