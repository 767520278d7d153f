// Google Mobile Ads' remote AdLoader under its shrunk name: every load reports that no ad loaded.
package Q2;

import android.os.RemoteException;

import com.google.android.gms.ads.NoAdFill;

public final class S0_2 {
    private final c1_2 adListener;

    /** The failing loader the SDK falls back on when the remote builder fails. */
    public S0_2(T0_2 builder) {
        this.adListener = null;
    }

    S0_2(c1_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd */
    public void y1(Object request) throws RemoteException {
        if (adListener != null) {
            NoAdFill.report(adListener.a);
        }
    }

    /** loadAds, count ads */
    public void W0(Object request, int count) throws RemoteException {
        y1(request);
    }
}
