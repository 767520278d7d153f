// Google Mobile Ads' rewarded ad implementation under its shrunk name: b is the remote ad, a caches its response id.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public abstract class jd {
    public final AtomicReference<String> a = new AtomicReference<>();
    public ad b;
}
