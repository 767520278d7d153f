/*
 * Singleton animation type for a rainy night, passing main_rainy_night.json and scale 0.33333334
 * to WeatherAnimationType.
 */
package weather.view;

public final class RainyNightType extends WeatherAnimationType {
    public static final RainyNightType INSTANCE = new RainyNightType("main_rainy_night.json", 0.33333334f);

    @Override
    public final boolean equals(Object obj) {
        // Any RainyNightType equals any other regardless of fileName or scale, which matches the
        // fixed hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RainyNightType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1930202800;
    }

    @Override
    public final String toString() {
        return "RainyNight";
    }

    public RainyNightType(String str, float f) {
        super(str, f);
    }
}
