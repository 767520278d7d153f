/*
 * Singleton animation type for a snowy day, built from main_snowy_day.json and scale 0.11111111
 * via WeatherAnimationType.
 */
package weather.view;

public final class SnowyDayType extends WeatherAnimationType {
    public static final SnowyDayType INSTANCE = new SnowyDayType("main_snowy_day.json", 0.11111111f);

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the class and not on the stored fields; hashCode is likewise a
        // single constant.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnowyDayType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1567255229;
    }

    @Override
    public final String toString() {
        return "SnowyDay";
    }

    public SnowyDayType(String str, float f) {
        super(str, f);
    }
}
