// Google Mobile Ads' bundled ExoPlayer event under its shrunk name.
package com.google.android.gms.internal.ads;

public class Z4_2 {
    public final int kind;

    public Z4_2(int kind) {
        this.kind = kind;
    }
}
