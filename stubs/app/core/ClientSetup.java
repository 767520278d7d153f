// Firebase measurement's early client component, under the name the decompiled files use.
package app.core;

public class ClientSetup extends MeasurementComponent {
    public ClientSetup(MeasurementService service) {
        this.service = service;
        this.host = service;
    }

    public void initializeEarly() {
        created = true;
    }
}
