// Firebase measurement's upload scheduler, under the name the decompiled files use; there is no upload endpoint, so it only logs.
package app.core;

import android.util.Log;

public class UploadScheduler {
    public void schedule(long delayMillis) {
        Log.v("FA", "Upload not scheduled (no upload endpoint), delay " + delayMillis);
    }
}
