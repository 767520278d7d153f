// Google Mobile Ads' client-side flag under its shrunk name; p() reads its value (the default in the stand-in).
package com.google.android.gms.internal.ads;

public final class s8_2 {
    public static final s8_2 b = new s8_2(Boolean.FALSE);

    private final Object value;

    private s8_2(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
