// Firebase measurement's upload controller, under the name the decompiled files use; there is no upload endpoint here, so its uploader only logs.
package app.core;

import android.util.Log;

public class UploadController {
    public Object service;
    public final Uploader uploader = new Uploader();

    public void ensureInitialized() {
    }

    public static final class Uploader {
        public void startUpload() {
            Log.v("FA", "Upload skipped: no upload endpoint");
        }
    }
}
