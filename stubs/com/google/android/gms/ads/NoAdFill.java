// Stand-in helper for the Google Mobile Ads stand-ins: reports, on the main thread, that no ad loaded.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoAdFill {
    private NoAdFill() {
    }

    /** Posts listener.onAdFailedToLoad(no fill) to the main thread, as the SDK delivers its events. */
    public static void report(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** Posts callback.onAdFailedToLoad(no fill) to the main thread. */
    public static void report(final AdLoadCallback<?> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
