// Google Mobile Ads' MediaContent: a native ad's media; a holds the remote side the app reads the aspect ratio from.
package com.google.android.gms.ads;

import android.os.RemoteException;

public class MediaContent {
    public final Remote a;

    public MediaContent(Remote a) {
        this.a = a;
    }

    /** The remote media content; c() is its aspect ratio. */
    public interface Remote {
        float c() throws RemoteException;
    }
}
