// Google Mobile Ads' bundled ExoPlayer AudioOffloadSupport under its shrunk name, built from its builder.
package com.google.android.gms.internal.ads;

public class uF {
    public final Object builder;

    public uF(Object builder) {
        this.builder = builder;
    }
}
