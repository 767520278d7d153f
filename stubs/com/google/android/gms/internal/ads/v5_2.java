// Google Mobile Ads' uptime source under its shrunk name.
package com.google.android.gms.internal.ads;

public class v5_2 {
    public Object a;
}
