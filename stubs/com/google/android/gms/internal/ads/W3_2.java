// Google Mobile Ads' remote listener under its shrunk name; D passes it an event.
package com.google.android.gms.internal.ads;

public interface W3_2 {
    void D(X3_2 event);
}
