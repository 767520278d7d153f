// Google Mobile Ads' bundled ExoPlayer AudioCapabilities under its shrunk name; c reads them from a broadcast (none known here).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public class rF {
    public static Object c(Context context, Intent intent, Om attributes, ys device) {
        return null;
    }
}
