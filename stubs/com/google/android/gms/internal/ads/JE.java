// Google Mobile Ads' bundled ExoPlayer MediaClock under its shrunk name.
package com.google.android.gms.internal.ads;

public interface JE {
    long a_4();

    boolean g();

    void c(F6_2 parameters);

    F6_2 h();
}
