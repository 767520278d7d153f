// Google Mobile Ads' bundled ExoPlayer component under its shrunk name; c(reason) handles a broadcast.
package com.google.android.gms.internal.ads;

public interface g6_2 {
    void c(int reason);
}
