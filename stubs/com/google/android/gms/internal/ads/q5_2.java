// Google Mobile Ads' network state holder under its shrunk name; A holds the NetworkCapabilities.
package com.google.android.gms.internal.ads;

public class q5_2 {
    public Object A;
}
