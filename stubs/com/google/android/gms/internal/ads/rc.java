// Google Mobile Ads' offloaded ad loader under its shrunk name: u() serves no ad and the callback hears so.
package com.google.android.gms.internal.ads;

import android.content.Context;

import callbacks.ResultCallback;
import com.google.android.gms.ads.NoAdFill;

public class rc {
    public rc(Context context, int format, Object request) {
    }

    public void u(ResultCallback callback) {
        NoAdFill.report(callback);
    }
}
