// Firebase measurement's utils (service version, trigger eligibility), under the name the decompiled files use.
package app.core;

public class MeasurementUtils extends MeasurementComponent {
    /** No Play services measurement here: version 0. */
    public int getServiceVersion() {
        return 0;
    }

    /** 1 is eligible; without ad services this app is not. */
    public long eligibilityStatus() {
        return 0L;
    }

    public boolean matchesConfig(String packageName, String settings) {
        return settings != null && settings.contains(packageName);
    }
}
