// Google Mobile Ads' view-visibility timer under its shrunk name: a and b the start and end, d whether it ran, c the last value.
package com.google.android.gms.internal.ads;

public class F5_2 {
    public long a;
    public long b;
    public long c = -1;
    public boolean d;
}
