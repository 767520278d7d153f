// Google Mobile Ads' client logger, under another name the decompiled files use: writes to the log.
package adutil;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
