// Firebase measurement's engagement processor component, under the name the decompiled files use.
package app.core;

public class EngagementProcessor extends MeasurementComponent {
    public final UploadController controller;

    public EngagementProcessor(UploadController controller) {
        this.controller = controller;
    }
}
