// Firebase measurement's local event store, under the name the decompiled files use; it keeps no events, so a reset clears nothing.
package app.core;

public class LocalStore extends MeasurementComponent {
    public int resets;

    public LocalStore(MeasurementService service) {
        this.service = service;
        this.host = service;
    }

    public void resetData() {
        resets++;
    }
}
