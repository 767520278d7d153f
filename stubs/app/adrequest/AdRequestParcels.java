// Google Mobile Ads' AdRequestParcel factory, under the name the decompiled files use.
package app.adrequest;

import android.content.Context;

public final class AdRequestParcels {
    private AdRequestParcels() {
    }

    public static Object create(Context context, AdRequestInfo request) {
        return request;
    }
}
