// Google Mobile Ads' bundled ExoPlayer seek table under its shrunk name; A holds the sample times.
package com.google.android.gms.internal.ads;

public class rj {
    public Object A;
}
