// Google Mobile Ads' AdLoadCallback: the result of loading a full-screen ad (app-open, interstitial).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
