// Firebase measurement's upload state (first upload timestamp), under the name the decompiled files use.
package app.core;

public class UploadStateStore extends MeasurementComponent {
    public final UploadController controller;
    public final StyleAccent uploadTimestamp = new StyleAccent();

    public UploadStateStore(UploadController controller) {
        this.controller = controller;
    }
}
