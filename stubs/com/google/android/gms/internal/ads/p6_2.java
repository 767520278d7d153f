// Google Mobile Ads' content hash thread under its shrunk name: B its lock, z whether it started.
package com.google.android.gms.internal.ads;

public class p6_2 extends Thread {
    public final Object B = new Object();
    public boolean z;

    public p6_2() {
        setDaemon(true);
    }
}
