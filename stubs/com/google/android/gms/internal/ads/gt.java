// Google Mobile Ads' WebView render state under its shrunk name.
package com.google.android.gms.internal.ads;

public class gt {
    public final Object value;

    public gt(Object value) {
        this.value = value;
    }
}
