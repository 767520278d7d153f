// Google Mobile Ads' remote rewarded-ad interface under its shrunk name: c() response id, D1 sets the paid-event listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.client.PaidEventWrapper;

public interface ad {
    String c() throws RemoteException;

    void D1(PaidEventWrapper listener) throws RemoteException;
}
