// Google Mobile Ads' remote AdLoader builder under its shrunk name: keeps the options and listener; c() builds the loader.
package Q2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.C9;
import com.google.android.gms.internal.ads.T8;

public final class H_2 {
    private c1_2 adListener;

    /** Native ad options. */
    public void K0(T8 options) throws RemoteException {
    }

    /** The ad listener, told when a load fails. */
    public void E3(c1_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    /** The native-ad-loaded listener; no ad is ever served to it. */
    public void O3(C9 listener) throws RemoteException {
    }

    public S0_2 c() throws RemoteException {
        return new S0_2(adListener);
    }
}
