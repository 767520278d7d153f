// Google Mobile Ads' OMID web message listener under its shrunk name; A is its ad session service.
package com.google.android.gms.internal.ads;

public class Dr {
    public Object A;
}
