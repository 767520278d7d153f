// Google Mobile Ads' remote ad manager interface (IAdManager) under another name; setEnabled sets manual impressions.
package binder;

import android.os.RemoteException;

public interface AdRequestBridge {
    void setEnabled(boolean enabled) throws RemoteException;
}
