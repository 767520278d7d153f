// Google Mobile Ads' ad WebView under its shrunk name; the stand-in SDK never creates one.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

public abstract class ef extends WebView implements va {
    protected ef(Context context) {
        super(context);
    }

    /** Its web view client; F is the page-load listener. */
    public abstract Client O();

    /** destroy */
    public abstract void d0();

    public static final class Client {
        public Object F;
    }
}
