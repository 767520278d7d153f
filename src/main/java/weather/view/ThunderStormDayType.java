/*
 * Singleton animation type for a thunderstorm by day, giving main_thundery_day.json and scale 0.2
 * to WeatherAnimationType.
 */
package weather.view;

public final class ThunderStormDayType extends WeatherAnimationType {
    public static final ThunderStormDayType INSTANCE = new ThunderStormDayType("main_thundery_day.json", 0.2f);

    @Override
    public final boolean equals(Object obj) {
        // Equality is decided only by the class, so the fields never matter; hashCode returns one
        // constant to agree with it.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThunderStormDayType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1264387962;
    }

    @Override
    public final String toString() {
        return "ThunderStormDay";
    }

    public ThunderStormDayType(String str, float f) {
        super(str, f);
    }
}
