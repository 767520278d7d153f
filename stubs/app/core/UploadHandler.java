// Firebase measurement's upload alarm handler, under the name the decompiled files use.
package app.core;

public class UploadHandler {
    public final UploadController controller;

    public UploadHandler(UploadController controller) {
        this.controller = controller;
    }
}
