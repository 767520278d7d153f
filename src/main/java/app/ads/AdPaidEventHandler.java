/*
 * Attaches a paid-event listener to a loaded ad, with the branch chosen by the adType fixed at
 * construction: 0 Native, 1 Rewarded, 2 Banner, 3 Interstitial, and any other value AppOpen. Each
 * branch casts the incoming object to that format's class and builds a zd from the stored context,
 * a format label, an identifier and a ResponseInfoReference aimed at the ad's getResponseInfo
 * method, then installs it on the ad. Rewarded, Interstitial and AppOpen read a response id cached
 * in an AtomicReference on the ad and fetch it remotely on first use. Native passes no id and
 * Banner passes its ad unit id.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import app.arrays.Intrinsics;

import app.offload.AdViewBase;
import app.offload.BannerAdView;

import app.functions.Transformer;

import app.callables.ResponseInfoReference;

import app.client.InterstitialAdHandle;
import app.client.PaidEventWrapper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ad;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.ads.ua;
import com.google.android.gms.internal.ads.w6_2;
import com.google.android.gms.internal.ads.zd;

import app.logging.AdLogger;

import app.formats.InterstitialAdBase;

import java.util.concurrent.atomic.AtomicReference;

import app.core.UnitValue;

public final class AdPaidEventHandler implements Transformer {
    /**
     * Selects the switch branch in transform, so one instance only ever handles a single ad
     * format.
     */
    public final int adType;
    /**
     * Handed to every listener built here.
     */
    public final Context appContext;

    public AdPaidEventHandler(Context appContext, int i) {
        this.adType = i;
        this.appContext = appContext;
    }

    @Override
    public final Object transform(Object obj) {
        // The object must be of the class the branch casts to; a mismatch throws
        // ClassCastException before any listener is set.
        switch (this.adType) {
            case 0:
                NativeAd nativeAd = (NativeAd) obj;
                Intrinsics.e(nativeAd, "it");
                // Native needs no id lookup: the listener gets null in the id position and is set
                // straight on the NativeAd.
                nativeAd.setOnPaidEventListener(new zd(this.appContext, "Native", null, new ResponseInfoReference(0, nativeAd, NativeAd.class, "getResponseInfo", "getResponseInfo()Lcom/google/android/gms/ads/ResponseInfo;", 0, 6)));
                return UnitValue.INSTANCE;
            case 1:
                Context context = this.appContext;
                jd rewardedAd = (jd) obj;
                Intrinsics.e(rewardedAd, "it");
                // The response id is cached once it has been fetched from the remote ad.
                AtomicReference responseIdRef = rewardedAd.a;
                String responseId;
                // Fast path: once an id is stored, later calls skip both the lock and the remote
                // call.
                if (responseIdRef.get() != null) {
                    responseId = (String) responseIdRef.get();
                } else {
                    // The fetch and the store happen under the ad object's monitor.
                    synchronized (rewardedAd) {
                        String fetchedId;
                        try {
                            fetchedId = rewardedAd.b.c();
                        } catch (RemoteException e) {
                            AdLogger.log("#007 Could not call remote method.", e);
                            fetchedId = null;
                        }
                        // A null id is stored as an empty string, so the reference is non-null
                        // from then on and the remote lookup is not retried.
                        if (fetchedId == null) {
                            rewardedAd.a.set("");
                        } else {
                            rewardedAd.a.set(fetchedId);
                        }
                        responseId = (String) rewardedAd.a.get();
                    }
                }
                ResponseInfoReference responseInfoReference = new ResponseInfoReference(0, rewardedAd, jd.class, "getResponseInfo", "getResponseInfo()Lcom/google/android/gms/ads/ResponseInfo;", 0, 5);
                zd paidEventListener = new zd(context, "Rewarded", responseId, responseInfoReference);
                try {
                    ad adService = rewardedAd.b;
                    // If the remote handle is null, the listener is built but never attached, and
                    // nothing is logged.
                    if (adService != null) {
                        adService.D1(new PaidEventWrapper(paidEventListener));
                    }
                } catch (RemoteException e) {
                    AdLogger.log("#007 Could not call remote method.", e);
                }
                return UnitValue.INSTANCE;
            case 2:
                AdViewBase bannerAdView = (BannerAdView) obj;
                Intrinsics.e(bannerAdView, "it");
                // Banner uses the view's ad unit id in place of a cached response id, so no remote
                // lookup or locking is needed.
                String adUnitId = bannerAdView.getAdUnitId();
                ResponseInfoReference responseInfoReference2 = new ResponseInfoReference(0, bannerAdView, BannerAdView.class, "getResponseInfo", "getResponseInfo()Lcom/google/android/gms/ads/ResponseInfo;", 0, 2);
                zd paidEventListener2 = new zd(this.appContext, "Banner", adUnitId, responseInfoReference2);
                bannerAdView.setOnPaidEventListener(paidEventListener2);
                return UnitValue.INSTANCE;
            case 3:
                Context context2 = this.appContext;
                InterstitialAdBase interstitialAdBase = (InterstitialAdBase) obj;
                Intrinsics.e(interstitialAdBase, "it");
                // The InterstitialAdBase is cast further to ua to reach its cached id and handle;
                // any other subclass would fail this cast.
                ua interstitialAd = (ua) interstitialAdBase;
                AtomicReference responseIdRef2 = interstitialAd.d;
                String responseId2;
                if (responseIdRef2.get() != null) {
                    responseId2 = (String) responseIdRef2.get();
                } else {
                    synchronized (interstitialAd) {
                        String fetchedId2;
                        try {
                            fetchedId2 = interstitialAd.c.getResponseId();
                        } catch (RemoteException e) {
                            AdLogger.log("#007 Could not call remote method.", e);
                            fetchedId2 = null;
                        }
                        if (fetchedId2 == null) {
                            interstitialAd.d.set("");
                        } else {
                            interstitialAd.d.set(fetchedId2);
                        }
                        responseId2 = (String) interstitialAd.d.get();
                    }
                }
                // The reference is bound to the uncast object through InterstitialAdBase.class,
                // not through the concrete type.
                ResponseInfoReference responseInfoReference3 = new ResponseInfoReference(0, interstitialAdBase, InterstitialAdBase.class, "getResponseInfo", "getResponseInfo()Lcom/google/android/gms/ads/ResponseInfo;", 0, 4);
                zd paidEventListener3 = new zd(context2, "Interstitial", responseId2, responseInfoReference3);
                try {
                    InterstitialAdHandle interstitialAdHandle = interstitialAd.c;
                    if (interstitialAdHandle != null) {
                        // Attached through the same handle that supplied the response id above.
                        interstitialAdHandle.setPaidEventListener(new PaidEventWrapper(paidEventListener3));
                    }
                } catch (RemoteException e2) {
                    AdLogger.log("#007 Could not call remote method.", e2);
                }
                return UnitValue.INSTANCE;
            // Catches every adType other than 0 to 3, not only one value.
            default:
                Context context3 = this.appContext;
                w6_2 appOpenAd = (w6_2) obj;
                Intrinsics.e(appOpenAd, "it");
                AtomicReference responseIdRef3 = appOpenAd.b;
                String responseId3;
                if (responseIdRef3.get() != null) {
                    responseId3 = (String) responseIdRef3.get();
                } else {
                    synchronized (appOpenAd) {
                        String fetchedId3;
                        try {
                            // The id comes from the same handle that later receives the listener.
                            fetchedId3 = appOpenAd.a.e();
                        } catch (RemoteException e) {
                            AdLogger.log("#007 Could not call remote method.", e);
                            fetchedId3 = null;
                        }
                        if (fetchedId3 == null) {
                            appOpenAd.b.set("");
                        } else {
                            appOpenAd.b.set(fetchedId3);
                        }
                        responseId3 = (String) appOpenAd.b.get();
                    }
                }
                ResponseInfoReference responseInfoReference4 = new ResponseInfoReference(0, appOpenAd, w6_2.class, "getResponseInfo", "getResponseInfo()Lcom/google/android/gms/ads/ResponseInfo;", 0, 3);
                zd paidEventListener4 = new zd(context3, "AppOpen", responseId3, responseInfoReference4);
                try {
                    // A RemoteException while attaching is logged and ignored, as in the other
                    // remote branches.
                    appOpenAd.a.z3(new PaidEventWrapper(paidEventListener4));
                } catch (RemoteException e3) {
                    AdLogger.log("#007 Could not call remote method.", e3);
                }
                return UnitValue.INSTANCE;
        }
    }
}
