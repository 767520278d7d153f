// Google Mobile Ads' remote interstitial interface, under the name the decompiled files use.
package app.client;

import android.os.RemoteException;

import app.particles.RemoteAdCallbackWrapper;

public interface InterstitialAdHandle {
    String getResponseId() throws RemoteException;

    void setPaidEventListener(PaidEventWrapper listener) throws RemoteException;

    void setFullScreenContentCallback(RemoteAdCallbackWrapper callback) throws RemoteException;
}
