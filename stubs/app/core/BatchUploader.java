// Firebase measurement's upload callback for a fetched app instance id, under the name the decompiled files use; there is no upload endpoint here, so it only logs.
package app.core;

import android.util.Log;

public class BatchUploader {
    public void onUploadComplete(String appInstanceId, Object callback) {
        Log.v("FA", "App instance id fetched: " + (appInstanceId != null));
    }
}
