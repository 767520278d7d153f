// Firebase measurement's network checker of the upload controller, under the name the decompiled files use.
package app.core;

public class UploadNetwork {
    public final UploadController controller;

    public UploadNetwork(UploadController controller) {
        this.controller = controller;
    }
}
