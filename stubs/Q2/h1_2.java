// Google Mobile Ads' AdRequestParcel factory under its shrunk name.
package Q2;

import android.content.Context;

public final class h1_2 {
    private h1_2() {
    }

    public static Object a(Context context, G0_2 request) {
        return request;
    }
}
