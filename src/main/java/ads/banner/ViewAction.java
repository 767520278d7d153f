/*
 * Callback that receives a message string and drives a BannerAdHelper for one context, container,
 * view and index. The constructor's last int picks the branch: 0 shows the ad, and any other value
 * loads the fallback ad. Both branches pass the same container, view, index and listener. initAds
 * runs before either call, and the message itself is not passed on.
 */
package ads.banner;

import app.functions.Transformer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ads3.BannerAdHelper;
import app.arrays.Intrinsics;

import callback.AdListener;

import app.lang.UnitValue;

public final class ViewAction implements Transformer {
    public final int type;
    public final Context context;
    public final AdListener callback;
    public final ViewGroup container;
    /**
     * Passed unchanged as the int argument of showAd or loadFallbackAd.
     */
    public final int index;
    public final BannerAdHelper adManager;
    public final View view;

    public ViewAction(BannerAdHelper specialOfferInterstitialHelper, Context context, ViewGroup linearLayout, View view, int i, AdListener preloadManager, int i3) {
        this.type = i3;
        this.adManager = specialOfferInterstitialHelper;
        this.context = context;
        this.container = linearLayout;
        this.view = view;
        this.index = i;
        this.callback = preloadManager;
    }

    @Override
    public final Object invoke(Object obj) {
        String msg = (String) obj;
        BannerAdHelper specialOfferInterstitialHelper = this.adManager;
        Context context = this.context;
        ViewGroup linearLayout = this.container;
        View view = this.view;
        int i = this.index;
        AdListener preloadManager = this.callback;
        Intrinsics.checkNotNullParameter(msg, "it");

        // type selects which show call runs when the callback fires
        switch (this.type) {
            case 0:
                specialOfferInterstitialHelper.initAds(context);
                specialOfferInterstitialHelper.showAd(context, linearLayout, view, i, preloadManager);
                return UnitValue.INSTANCE;
            // Every type other than 0 lands here, for example 1 or 2.
            default:
                specialOfferInterstitialHelper.initAds(context);
                specialOfferInterstitialHelper.loadFallbackAd(context, linearLayout, view, i, preloadManager);
                return UnitValue.INSTANCE;
        }
    }
}
