// Google Mobile Ads' touch and click counters under its shrunk name.
package com.google.android.gms.internal.ads;

public class P_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
}
