// Google Mobile Ads' native-ad-loaded listener wrapper under its shrunk name; no ad is ever served to it.
package com.google.android.gms.internal.ads;

public final class C9 {
    public final int kind;
    public final Object listener;

    public C9(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
