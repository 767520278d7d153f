/*
 * Singleton animation type for a sunny day, carrying main_sunny_day.json and scale 0.25 into
 * WeatherAnimationType.
 */
package weather.view;

public final class SunnyDayType extends WeatherAnimationType {
    public static final SunnyDayType INSTANCE = new SunnyDayType("main_sunny_day.json", 0.25f);

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores fileName and scale and checks the class alone; hashCode returns a
        // constant to stay consistent.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SunnyDayType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 313362402;
    }

    @Override
    public final String toString() {
        return "SunnyDay";
    }

    public SunnyDayType(String str, float f) {
        super(str, f);
    }
}
