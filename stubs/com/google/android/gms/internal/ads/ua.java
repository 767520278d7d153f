// Google Mobile Ads' interstitial ad implementation under its shrunk name: c is the remote ad, d caches its response id.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

import adsdk.LoadableAd;
import app.client.InterstitialAdHandle;

public abstract class ua extends LoadableAd {
    public InterstitialAdHandle c;
    public final AtomicReference<String> d = new AtomicReference<>();
}
