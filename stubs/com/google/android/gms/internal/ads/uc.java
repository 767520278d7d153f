// Google Mobile Ads' crash reporter under its shrunk name: writes the error to the log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class uc {
    private static final uc INSTANCE = new uc();

    public static uc a(Context context) {
        return INSTANCE;
    }

    public void b(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
