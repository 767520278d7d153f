// Google Mobile Ads' remote ad listener for full-screen loads, under the name the decompiled files use.
package app.ads;

import android.os.RemoteException;

public interface RemoteAdCallback {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
