/*
 * Singleton animation type for a snowy night, handing main_snowy_night.json and scale 0.11111111
 * to WeatherAnimationType.
 */
package weather.view;

public final class SnowyNightType extends WeatherAnimationType {
    public static final SnowyNightType INSTANCE = new SnowyNightType("main_snowy_night.json", 0.11111111f);

    @Override
    public final boolean equals(Object obj) {
        // Only the class is compared here, so every SnowyNightType is equal to every other,
        // consistent with the constant hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnowyNightType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1410705407;
    }

    @Override
    public final String toString() {
        return "SnowyNight";
    }

    public SnowyNightType(String str, float f) {
        super(str, f);
    }
}
