// Google Mobile Ads' InterstitialAd under another name the decompiled files use: load() serves no ad and reports so.
package adsdk;

import android.content.Context;

import adrequest.RequestSpec;
import app.formats.InterstitialAdBase;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.NoAdFill;

public abstract class LoadableAd extends InterstitialAdBase {
    public static void load(Context context, String adUnitId, RequestSpec request, AdLoadCallback<LoadableAd> callback) {
        NoAdFill.report(callback);
    }
}
