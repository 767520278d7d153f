// Google Mobile Ads' offloaded ad loader under its shrunk name: the stand-in SDK serves no ad, so u() loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class rc {
    public rc(Context context, int format, Object request) {
    }

    /** Loads into the app's result callback; no ad is served, so it is never given one. */
    public void u(Object callback) {
        Log.i("Ads", "No ad served (offloaded load).");
    }
}
