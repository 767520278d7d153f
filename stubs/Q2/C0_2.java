// Google Mobile Ads' remote ad manager interface (IAdManager) under its shrunk name; H sets manual impressions.
package Q2;

import android.os.RemoteException;

public interface C0_2 {
    void H(boolean enabled) throws RemoteException;
}
