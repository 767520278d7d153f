// Google Mobile Ads' remote ad listener (IAdListener), under the name the decompiled files use.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.aj;

public interface AdEventListener {
    void onAdClicked() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdFailedToLoadWithError(aj error) throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdLoaded() throws RemoteException;
}
