// Google Mobile Ads' bundled ExoPlayer broadcast task under its shrunk name.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class jm implements Runnable {
    public final Object owner;
    public final int kind;
    public final Context context;

    public jm(Object owner, int kind, Context context) {
        this.owner = owner;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
    }
}
