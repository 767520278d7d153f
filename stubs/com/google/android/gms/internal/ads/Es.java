// Google Mobile Ads' OMID ad session under its shrunk name; a() finishes it.
package com.google.android.gms.internal.ads;

public abstract class Es {
    public abstract void a();
}
