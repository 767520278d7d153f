// Google Mobile Ads' remote native-ads listener under its shrunk name.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface ma {
    void i2(List ads) throws RemoteException;
}
