// Google Mobile Ads' future of a created ad WebView under its shrunk name.
package com.google.android.gms.internal.ads;

import app.future.ResultFuture;

public class O6_2 implements ResultFuture {
    public final ef webView;

    public O6_2(ef webView) {
        this.webView = webView;
    }
}
