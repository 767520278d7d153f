/*
 * Singleton animation type for a foggy day: the file main_foggy_day.json with scale 0.4173913,
 * stored by WeatherAnimationType.
 */
package weather.view;

public final class FogDayType extends WeatherAnimationType {
    public static final FogDayType INSTANCE = new FogDayType("main_foggy_day.json", 0.4173913f);

    @Override
    public final boolean equals(Object obj) {
        // Equality is by class alone; fileName and scale take no part, just as in hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FogDayType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -574291429;
    }

    @Override
    public final String toString() {
        return "FogDay";
    }

    public FogDayType(String str, float f) {
        super(str, f);
    }
}
