// Firebase measurement's upload component of kind 1 (the audience evaluator), under the name the decompiled files use.
package app.core;

public class StyleDefault extends MeasurementComponent {
    public final UploadController controller;
    public final int kind;

    public StyleDefault(UploadController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
