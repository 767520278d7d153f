/*
 * Failure handler for requestNativeAd that moves the load on to the next unit id. Type 0 asks for
 * getSecondaryAdUnitId: a non-empty id is requested again with a type 1 instance as its handler,
 * and an empty one goes straight to BannerManager.loadAd. Type 1 always falls back to loadAd,
 * which tries getTertiaryAdUnitId and ends in ErrorCleanupCallback. The integer passed along with
 * the error becomes the request type key of the next attempt.
 */
package ads.banner;

import app.functions.BiTransformer;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.ads5.NativeAdLayoutAdapter;
import app.arrays.Intrinsics;

import com.google.android.gms.internal.ads.aE;

import app.lang.UnitValue;

public final class ErrorCallback implements BiTransformer {
    public final int type;
    public final int width;
    public final String adUnitId;
    public final ViewGroup container;
    public final Context context;
    public final int height;
    public final aE listener;
    public final BannerManager manager;

    public ErrorCallback(BannerManager adBalanceManager, Context applicationContext, ViewGroup adContainer, String defaultAdUnitId, int displayHeight, int bannerHeight, aE nativeAdListener, int i) {
        this.type = i;
        this.manager = adBalanceManager;
        this.context = applicationContext;
        this.container = adContainer;
        this.adUnitId = defaultAdUnitId;
        // width holds the displayHeight argument and height holds the bannerHeight argument. Both
        // pass unchanged into every later attempt.
        this.width = displayHeight;
        this.height = bannerHeight;
        this.listener = nativeAdListener;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        String str = (String) obj0;
        int intValue = (Integer) obj1;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(str, "errorMsg");
                // first failure: retry with the stored unit id if there is one
                NativeAdLayoutAdapter bannerManager = (NativeAdLayoutAdapter) this.manager;
                Context context = this.context;

                bannerManager.checkApplication(context);
                String str2 = this.adUnitId;
                aE aEVar2 = this.listener;
                String storedAdUnitId = bannerManager.getSecondaryAdUnitId(context);
                if (TextUtils.isEmpty(storedAdUnitId)) {
                    bannerManager.checkApplication(context);
                    bannerManager.loadAd(context, this.container, intValue, str2, this.width, this.height, aEVar2);
                } else {
                    // The new handler copies this one's fields but has type 1, so a failure on the
                    // secondary id leads to loadAd instead of looping back to another secondary
                    // lookup.
                    bannerManager.requestNativeAd(context, this.container, storedAdUnitId, intValue, str2, this.width, this.height, aEVar2, new ErrorCallback(bannerManager, context, this.container, str2, this.width, this.height, aEVar2, 1));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "errorMsg");
                Context context = this.context;
                BannerManager bannerManager = this.manager;
                bannerManager.checkApplication(context);
                bannerManager.loadAd(context, this.container, intValue, this.adUnitId, this.width, this.height, this.listener);
                return UnitValue.INSTANCE;
            }
        }
    }
}
