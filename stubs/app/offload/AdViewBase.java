// Google Mobile Ads' BaseAdView, under the name the decompiled files use: a banner frame that the stand-in SDK never fills.
package app.offload;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.NoAdFill;
import com.google.android.gms.ads.OnPaidEventListener;

public abstract class AdViewBase extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    protected AdViewBase(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** No ad is served: the registered listener hears that none loaded. */
    protected void requestAd() {
        NoAdFill.report(adListener);
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
        onPaidEventListener = null;
    }
}
