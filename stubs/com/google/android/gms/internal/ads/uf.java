// Google Mobile Ads' ad WebView event listener under its shrunk name; n reports a page event.
package com.google.android.gms.internal.ads;

public interface uf {
    void n(String url, int code, String description, boolean isMainFrame);
}
