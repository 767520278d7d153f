/*
 * Singleton animation type for a foggy night, built from main_foggy_night.json and scale
 * 0.35036495.
 */
package weather.view;

public final class FogNightType extends WeatherAnimationType {
    public static final FogNightType INSTANCE = new FogNightType("main_foggy_night.json", 0.35036495f);

    @Override
    public final boolean equals(Object obj) {
        // Equality looks only at the class, so it agrees with the single constant that hashCode
        // returns.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FogNightType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2128789801;
    }

    @Override
    public final String toString() {
        return "FogNight";
    }

    public FogNightType(String str, float f) {
        super(str, f);
    }
}
