// Google Mobile Ads' bundled ExoPlayer OggSeeker under its shrunk name.
package com.google.android.gms.internal.ads;

public interface d2_2 {
    n0_2 c();

    void e(long time);

    long j(V_2 input);
}
