/*
 * Callback that receives a message string and picks a follow-up on an AdManager for one activity
 * and listener. The constructor's int fixes the branch: 0 loads the primary ad, 1 loads the
 * fallback ad, and any other value reports the message as a failure. Each branch calls
 * ensureAdsInitialized first, so initialization always comes before loading or failure reporting.
 */
package ads.banner;

import app.functions.Transformer;

import app.arrays.Intrinsics;

import ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import callback.AdListener;

import app.lang.UnitValue;

public final class ConfigAction implements Transformer {
    public final int type;
    public final AdListener listener;
    public final AdManager target;
    public final AppCompatActivity value;

    public ConfigAction(AdManager specialOfferManager, AppCompatActivity backPressActivity, AdListener preloadManager, int i) {
        this.type = i;
        this.target = specialOfferManager;
        this.value = backPressActivity;
        this.listener = preloadManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String; any other type fails this cast with ClassCastException.
        String msg = (String) obj;
        AdManager specialOfferManager = this.target;
        AppCompatActivity backPressActivity = this.value;
        AdListener preloadManager = this.listener;
        Intrinsics.checkNotNullParameter(msg, "it");

        // type selects which follow-up runs when the callback fires
        switch (this.type) {
            case 0:
                specialOfferManager.ensureAdsInitialized(backPressActivity);
                specialOfferManager.loadPrimaryAd(backPressActivity, preloadManager);
                return UnitValue.INSTANCE;
            case 1:
                specialOfferManager.ensureAdsInitialized(backPressActivity);
                specialOfferManager.loadFallbackAd(backPressActivity, preloadManager);
                return UnitValue.INSTANCE;
            // Only this branch uses the message text. For example, type 2 forwards it to
            // onAdFailed.
            default:
                specialOfferManager.ensureAdsInitialized(backPressActivity);
                preloadManager.onAdFailed(msg);
                return UnitValue.INSTANCE;
        }
    }
}
