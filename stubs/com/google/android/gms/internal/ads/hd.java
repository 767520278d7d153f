// Google Mobile Ads' remote load-failure listener under its shrunk name.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface hd {
    void x(int errorCode) throws RemoteException;
}
