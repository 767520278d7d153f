// Google Mobile Ads' ad WebView factory under its shrunk name: the stand-in SDK has no ad WebView, so creating one fails (jf).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class na {
    public static ef g(Object size, Object requestInfo, Context context, Object config, m5_2 signals,
            S6_2 sizes, Object a, tl tracker, cn client, Object b, Object c, Object d, Vq listener,
            String html, boolean e, boolean f) throws jf {
        throw new jf();
    }
}
