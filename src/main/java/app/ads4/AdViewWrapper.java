/*
 * Wraps either a BannerAdView (kind 0) or an Xb (kind 1) behind one handle. Each constructor fixes
 * kind, and destroy and getAdView switch on it to cast adView back to the type that constructor
 * stored.
 */
package app.ads4;

import app.offload.BannerAdView;

import com.google.android.gms.internal.ads.Xb;

public final class AdViewWrapper {
    public final Object adView;
    public final int kind;

    public AdViewWrapper(BannerAdView adView) {
        this.kind = 0;
        C6.j.e(adView, "adView");
        this.adView = adView;
    }

    public final void destroy() {
        switch (this.kind) {
            case 0:
                ((BannerAdView) this.adView).destroy();
                return;
            default:
                ((Xb) this.adView).f();
                return;
        }
    }

    public final Object getAdView() {
        switch (this.kind) {
            case 0:
                return (BannerAdView) this.adView;
            default:
                return (Xb) this.adView;
        }
    }

    public AdViewWrapper(Xb ad) {
        this.kind = 1;
        this.adView = ad;
    }
}
