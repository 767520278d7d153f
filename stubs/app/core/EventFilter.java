// Firebase measurement's event filter component, under the name the decompiled files use.
package app.core;

public class EventFilter extends MeasurementComponent {
    public final UploadController controller;

    public EventFilter(UploadController controller) {
        this.controller = controller;
    }
}
