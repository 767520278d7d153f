// Google Mobile Ads' overlay listener under its shrunk name.
package com.google.android.gms.internal.ads;

public interface Yi {
    void z0();
}
