/*
 * Callback bound to one GuideNativeAdsLayout whose mode picks the action when it is invoked. Mode
 * 0 loads a native ad into the layout through the layout's AdsHelper, and any other mode destroys
 * the layout's native ad. Both actions use slot 302, and both do nothing when the layout has no
 * helper. The argument to invoke is ignored and the result is always the unit value.
 */
package app.startup2;

import app.arrays.Intrinsics;

import ads2.AdsHelper;

import android.content.Context;

import fenvaro.weather.lib.base.cos_view.ads.GuideNativeAdsLayout;

import java.util.ArrayList;

import functions.Transformer;

import unit.UnitValue;

public final class AdsLayoutCallback implements Transformer {
    /**
     * 0 selects loading; any other value selects destroying.
     */
    public final int mode;
    /**
     * Layout whose helper, context and holder are used on every call.
     */
    public final GuideNativeAdsLayout AdsLayoutCallback;
	public AdsLayoutCallback(GuideNativeAdsLayout _adsLayoutCallback, int _mode) {
		mode = _mode;
		AdsLayoutCallback = _adsLayoutCallback;
	}

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                GuideNativeAdsLayout guideNativeAdsLayout = AdsLayoutCallback;
                AdsHelper adsHelperFor = guideNativeAdsLayout.getAdsHelper();
                if (adsHelperFor != null) {
                    Context context = guideNativeAdsLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ArrayList adProviders = adsHelperFor.adProviders;
                    // Loading only starts when the helper has at least one provider; the providers
                    // are passed as a list iterator, starting at the first.
                    if (true ^ adProviders.isEmpty()) {
                        // Uses the same slot 302 that the destroy branch frees, and the layout is
                        // both the target view and the source of the ads holder.
                        adsHelperFor.loadNativeAd(context, adProviders.listIterator(), guideNativeAdsLayout, 302, "", 1, 0, guideNativeAdsLayout.getAdsHolder());
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                GuideNativeAdsLayout guideNativeAdsLayout = AdsLayoutCallback;
                AdsHelper adsHelperFor = guideNativeAdsLayout.getAdsHelper();
                if (adsHelperFor != null) {
                    // Frees the ad in slot 302 for this layout, matching the slot used by the load
                    // branch.
                    adsHelperFor.destroyNative(guideNativeAdsLayout, 302);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
