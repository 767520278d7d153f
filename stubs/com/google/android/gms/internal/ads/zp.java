// Google Mobile Ads' bundled ExoPlayer listener set under its shrunk name; b sends it an event.
package com.google.android.gms.internal.ads;

public interface zp {
    void b(Z4_2 event);
}
