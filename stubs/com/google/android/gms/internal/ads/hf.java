// Google Mobile Ads' page-load listener under its shrunk name.
package com.google.android.gms.internal.ads;

public class hf {
    public final O6_2 future;
    public final int kind;

    public hf(O6_2 future, int kind) {
        this.future = future;
        this.kind = kind;
    }
}
