// Firebase measurement's consent diagnostics check, under the name the decompiled files use.
package app.core;

public final class ConsentCheck {
    public final MeasurementService service;
    public boolean pending;

    public ConsentCheck(MeasurementService service) {
        this.service = service;
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isReady() {
        return service.initialized;
    }
}
