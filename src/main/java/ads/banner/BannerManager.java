/*
 * Loads an ad into a container through a chain of unit ids that subclasses supply. loadAd reads
 * getTertiaryAdUnitId. An empty id ends the attempt at once; any other id goes to requestNativeAd
 * with an ErrorCleanupCallback as its failure handler. ErrorCallback builds the earlier links of
 * the chain: it tries getSecondaryAdUnitId first, and its failure path re-enters loadAd. The
 * containers set is shared with ErrorCleanupCallback, which drops a container from it when the
 * last attempt fails.
 */
package ads.banner;

import app.functions.BiTransformer;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import kotlin.jvm.internal.TypeIntrinsics;
import app.arrays.Intrinsics;

import com.google.android.gms.internal.ads.aE;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import appconfig.AppConfigProvider;

import app.collections.SetUtils;

public abstract class BannerManager {
    public final LinkedHashMap requests = new LinkedHashMap();
    /**
     * Containers are removed from this set whenever an attempt ends without a request, both on an
     * empty unit id and in ErrorCleanupCallback.
     */
    public final LinkedHashSet containers = new LinkedHashSet();

    public final void checkApplication(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            Application application = (Application) applicationContext;
            Intrinsics.checkNotNullParameter(application, "application");
            if (application instanceof AppConfigProvider) {
                AppConfigProvider adApplication = (AppConfigProvider) application;
            }
        }
    }

    /**
     * Resolves the unit id through getTertiaryAdUnitId. defaultAdUnitId is only forwarded to requestNativeAd and
     * is not used as a fallback here.
     */
    public final void loadAd(Context appContext, ViewGroup adContainer, int requestTypeKey, String defaultAdUnitId, int displayHeight, int bannerHeight, aE nativeAdListener) {
        String adUnitId = getTertiaryAdUnitId(appContext);
        // TextUtils.isEmpty treats null and "" alike. The container is dropped from containers
        // before the listener receives the message, so the set no longer lists it while the
        // listener runs.
        if (TextUtils.isEmpty(adUnitId)) {
            checkApplication(appContext);
            LinkedHashSet linkedHashSet = this.containers;
            if (SetUtils.contains(linkedHashSet, adContainer)) {
                TypeIntrinsics.asMutableCollection(linkedHashSet);
                linkedHashSet.remove(adContainer);
            }
            nativeAdListener.o("AdUnitId is empty");
            return;
        }
        // On failure, the handler removes this container and forwards the error text instead of
        // trying another id.
        requestNativeAd(appContext, adContainer, adUnitId, requestTypeKey, defaultAdUnitId, displayHeight, bannerHeight, nativeAdListener, new ErrorCleanupCallback(this, appContext, adContainer, nativeAdListener));
    }

    public abstract void loadAd(Context context, ViewGroup viewGroup, String str, int i, int i2, aE nativeAdListener);

    public abstract void destroyAd(ViewGroup viewGroup);

    public abstract String getSecondaryAdUnitId(Context context);

    public abstract String getPrimaryAdUnitId(Context context);

    public abstract String getTertiaryAdUnitId(Context context);

    public abstract void requestNativeAd(Context context, ViewGroup viewGroup, String str, int i, String str2, int i3, int i4, aE nativeAdListener, BiTransformer callback);
}
