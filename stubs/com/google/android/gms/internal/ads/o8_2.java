// Google Mobile Ads' client-side flag under its shrunk name; p() reads its value (empty in the stand-in).
package com.google.android.gms.internal.ads;

public final class o8_2 {
    public static final o8_2 d = new o8_2("");

    private final Object value;

    private o8_2(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
