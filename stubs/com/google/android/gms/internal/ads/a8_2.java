// Google Mobile Ads' flag table under its shrunk name; a(context) loads the flags (the stand-in has only the defaults).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class a8_2 {
    public static final V7_2 S6 = new V7_2(Boolean.FALSE);
    public static final V7_2 ad = new V7_2(Boolean.FALSE);
    public static final V7_2 ib = new V7_2(Boolean.FALSE);
    public static final V7_2 yb = new V7_2(Boolean.FALSE);

    private a8_2() {
    }

    public static void a(Context context) {
    }
}
