// Google Mobile Ads' client logger, under the name the decompiled files use: writes to the log.
package app.logging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
