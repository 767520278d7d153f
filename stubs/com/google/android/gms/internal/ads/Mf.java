// Google Mobile Ads' bundled ExoPlayer Assertions under its shrunk name.
package com.google.android.gms.internal.ads;

public final class Mf {
    private Mf() {
    }

    /** checkState */
    public static void R(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
