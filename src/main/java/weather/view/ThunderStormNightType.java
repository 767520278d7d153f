/*
 * Singleton animation type for a thunderstorm at night, built from main_thundery_night.json and
 * scale 0.2 via WeatherAnimationType.
 */
package weather.view;

public final class ThunderStormNightType extends WeatherAnimationType {
    public static final ThunderStormNightType INSTANCE = new ThunderStormNightType("main_thundery_night.json", 0.2f);

    @Override
    public final boolean equals(Object obj) {
        // Every ThunderStormNightType equals every other because only the class is checked; the
        // constant hashCode keeps this consistent.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThunderStormNightType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -389453706;
    }

    @Override
    public final String toString() {
        return "ThunderStormNight";
    }

    public ThunderStormNightType(String str, float f) {
        super(str, f);
    }
}
