// Google Mobile Ads' WebView creation exception under its shrunk name.
package com.google.android.gms.internal.ads;

public class jf extends Exception {
}
