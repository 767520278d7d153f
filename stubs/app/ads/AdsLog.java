// Google Mobile Ads' client logger, under another name the decompiled files use: writes to the log.
package app.ads;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
