// Google Mobile Ads' WebView state holder under its shrunk name.
package com.google.android.gms.internal.ads;

public abstract class Xs extends Vs {
}
