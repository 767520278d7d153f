// Google Mobile Ads' AppOpenAd under its shrunk name: a(...) loads (no ad is served, the callback hears so), b(activity) shows.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import K2.f_2;
import app.client.PaidEventWrapper;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoAdFill;

public abstract class w6_2 {
    /** The remote app-open ad. */
    public Remote a;
    /** Its response id, once read. */
    public final AtomicReference<String> b = new AtomicReference<>();
    /** Its content callback holder; z is the app's full-screen content callback. */
    public final ContentCallback c = new ContentCallback();

    public static void a(Context context, String adUnitId, f_2 request, AdLoadCallback<w6_2> callback) {
        NoAdFill.report(callback);
    }

    /** show */
    public abstract void b(Activity activity);

    public interface Remote {
        String e() throws RemoteException;

        void z3(PaidEventWrapper listener) throws RemoteException;
    }

    public static final class ContentCallback {
        public FullScreenContentCallback z;
    }
}
