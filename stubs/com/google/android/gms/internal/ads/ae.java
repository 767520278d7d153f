// Google Mobile Ads' remote listener under its shrunk name.
package com.google.android.gms.internal.ads;

public interface ae {
    void c(X3_2 value);
}
