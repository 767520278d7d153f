// Firebase measurement's install referrer service proxy under its shrunk name.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

import com.google.android.gms.internal.ads.W5_2;

public class z_2 extends W5_2 implements B_2 {
    public z_2(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
