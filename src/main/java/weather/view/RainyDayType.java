/*
 * Singleton animation type for a rainy day, with the file main_rainy_day.json and scale 0.33333334
 * held by WeatherAnimationType.
 */
package weather.view;

public final class RainyDayType extends WeatherAnimationType {
    public static final RainyDayType INSTANCE = new RainyDayType("main_rainy_day.json", 0.33333334f);

    @Override
    public final boolean equals(Object obj) {
        // The class alone decides equality, and the fields are not compared; hashCode is a
        // constant to match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RainyDayType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2142798124;
    }

    @Override
    public final String toString() {
        return "RainyDay";
    }

    public RainyDayType(String str, float f) {
        super(str, f);
    }
}
