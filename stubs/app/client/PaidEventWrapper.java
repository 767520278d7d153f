// Google Mobile Ads' remote paid-event listener, under the name the decompiled files use: passes events to the app's listener.
package app.client;

import app.offload.RevenueInfo;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventWrapper {
    public final OnPaidEventListener listener;

    public PaidEventWrapper(OnPaidEventListener listener) {
        this.listener = listener;
    }

    public void onPaidEvent(RevenueInfo value) {
        if (listener != null) {
            listener.onPaidEvent(value);
        }
    }
}
