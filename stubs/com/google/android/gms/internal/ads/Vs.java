// Google Mobile Ads' WebView state holder under its shrunk name: a() the held view, b its render state.
package com.google.android.gms.internal.ads;

public abstract class Vs {
    public Object b;

    public abstract Object a();
}
