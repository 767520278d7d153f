// Google Mobile Ads' client-side flag under its shrunk name; p() reads its value (the default in the stand-in).
package com.google.android.gms.internal.ads;

public final class y8_2 {
    public static final y8_2 c = new y8_2(Boolean.FALSE);
    public static final y8_2 j = new y8_2(Boolean.FALSE);

    private final Object value;

    private y8_2(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
