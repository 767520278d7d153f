// Google Mobile Ads' build info under its shrunk name: a the SDK version, c the Play services version.
package com.google.android.gms.internal.ads;

public class kt {
    public Object a;
    public Object c;
}
