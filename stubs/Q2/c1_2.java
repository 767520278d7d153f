// Google Mobile Ads' AdListener wrapper for the remote side, under its shrunk name.
package Q2;

import com.google.android.gms.ads.AdListener;

public final class c1_2 {
    public final AdListener a;

    public c1_2(AdListener listener) {
        this.a = listener;
    }
}
