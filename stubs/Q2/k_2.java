// Google Mobile Ads' AdLoader builder task under its shrunk name; d() gives the remote builder (H_2).
package Q2;

import android.content.Context;

import com.google.android.gms.internal.ads.Ya;

public final class k_2 {
    private final String adUnitId;

    public k_2(Object clientApi, Context context, String adUnitId, Ya adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new H_2();
    }
}
