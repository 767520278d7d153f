// Google Mobile Ads' client logger, under another name the decompiled files use: writes to the log.
package app.ads.util;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
