// Google Play services' GoogleApiAvailability.getInstance(), under the name the decompiled files use.
package app.services;

public final class ServicesAvailability {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    private ServicesAvailability() {
    }
}
