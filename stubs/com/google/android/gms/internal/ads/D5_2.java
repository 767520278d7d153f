// Google Mobile Ads' bundled ExoPlayer component under its shrunk name; c() handles a broadcast.
package com.google.android.gms.internal.ads;

public interface D5_2 {
    void c();
}
