/*
 * Terminal failure handler that BannerManager.loadAd installs for the tertiary unit id. When
 * called with an error message and an integer, it removes its container from the manager's
 * containers set if the container is there. It then hands the message to the stored listener. The
 * integer's value plays no part.
 */
package ads.banner;

import app.functions.BiTransformer;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.internal.TypeIntrinsics;
import app.arrays.Intrinsics;

import com.google.android.gms.internal.ads.aE;

import java.util.LinkedHashSet;

import app.lang.UnitValue;

import app.collections.SetUtils;

public final class ErrorCleanupCallback implements BiTransformer {
    public final Context context;
    public final ViewGroup container;
    public final aE listener;
    public final BannerManager manager;

    public ErrorCleanupCallback(BannerManager adBalanceManager, Context appContext, ViewGroup adContainer, aE nativeAdListener) {
        this.manager = adBalanceManager;
        this.context = appContext;
        this.container = adContainer;
        this.listener = nativeAdListener;
    }

    @Override
    public Object invoke(Object obj0, Object obj1) {
        ((Integer) obj1).getClass();
        String str = (String) obj0;
        Intrinsics.checkNotNullParameter(str, "errorMsg");
        Context context = this.context;
        BannerManager bannerManager = this.manager;
        bannerManager.checkApplication(context);
        aE aEVar = this.listener;
        LinkedHashSet linkedHashSet = bannerManager.containers;
        ViewGroup viewGroup = this.container;
        if (SetUtils.contains(linkedHashSet, viewGroup)) {
            TypeIntrinsics.asMutableCollection(linkedHashSet);
            linkedHashSet.remove(viewGroup);
        }
        aEVar.o(str);
        return UnitValue.INSTANCE;
    }
}
