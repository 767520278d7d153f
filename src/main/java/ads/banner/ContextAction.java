/*
 * Works like the activity-based action but on an AdLoader with a plain Context: 0 loads the
 * primary ad, 1 loads the fallback ad, and any other value reports the message as a failure.
 * checkApplication on the loader runs before every branch.
 */
package ads.banner;

import app.functions.Transformer;

import android.content.Context;

import app.ads2.AdLoader;
import app.arrays.Intrinsics;
import callback.AdListener;

import app.lang.UnitValue;

public final class ContextAction implements Transformer {
    /**
     * Fixed at construction; every value other than 0 and 1 takes the failure branch.
     */
    public final int type;
    public final AdListener listener;
    public final AdLoader target;
    public final Context value;

    public ContextAction(AdLoader earnCoinAd, Context specialOfferAdHelper, AdListener preloadManager, int i) {
        this.type = i;
        this.target = earnCoinAd;
        this.value = specialOfferAdHelper;
        this.listener = preloadManager;
    }

    @Override
    public final Object invoke(Object obj) {
        String msg = (String) obj;
        AdLoader earnCoinAd = this.target;
        Context context = this.value;
        AdListener preloadManager = this.listener;
        Intrinsics.checkNotNullParameter(msg, "it");

        // type selects which follow-up runs when the callback fires
        switch (this.type) {
            case 0:
                earnCoinAd.checkApplication(context);
                earnCoinAd.loadPrimaryAd(context, preloadManager);
                return UnitValue.INSTANCE;
            case 1:
                earnCoinAd.checkApplication(context);
                earnCoinAd.loadFallbackAd(context, preloadManager);
                return UnitValue.INSTANCE;
            default:
                earnCoinAd.checkApplication(context);
                // The loaded flag is cleared before onAdFailed, so the listener already sees the
                // loader as not loaded. The message text is used only in this branch.
                earnCoinAd.isLoaded = false;
                preloadManager.onAdFailed(msg);
                return UnitValue.INSTANCE;
        }
    }
}
