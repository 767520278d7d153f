package events;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.aE;

import app.ads4.AdViewWrapper;
import com.google.android.gms.internal.ads.Xb;

/**
 * Relays an ad event to a callback; kind fixes which. Kind 10 (NativeAdPreloader) is the
 * native-ad-loaded listener of a preload: the loaded ad goes to the callback, wrapped, without
 * being shown.
 */
public final class CallbackRelay {
    public final int kind;
    public final Object target;

    public CallbackRelay(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onNativeAdLoaded(NativeAd ad) {
        if (kind == 10) {
            ((aE) target).e(new AdViewWrapper((Xb) ad));
        }
    }
}
