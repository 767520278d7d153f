/*
 * Singleton animation type for an overcast night, giving main_overcast_night.json and scale
 * 0.33333334 to WeatherAnimationType.
 */
package weather.view;

public final class OvercastNightType extends WeatherAnimationType {
    public static final OvercastNightType INSTANCE = new OvercastNightType("main_overcast_night.json", 0.33333334f);

    @Override
    public final boolean equals(Object obj) {
        // Two OvercastNightType objects are always equal, since only the class is compared;
        // hashCode is constant accordingly.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OvercastNightType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 249301768;
    }

    @Override
    public final String toString() {
        return "OvercastNight";
    }

    public OvercastNightType(String str, float f) {
        super(str, f);
    }
}
