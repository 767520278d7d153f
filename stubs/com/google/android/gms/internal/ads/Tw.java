// Google Mobile Ads' (Guava) FutureCallback under its shrunk name: c on success, s on failure.
package com.google.android.gms.internal.ads;

public interface Tw {
    void c(Object result);

    void s(Throwable error);
}
