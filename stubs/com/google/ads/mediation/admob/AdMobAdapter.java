// Google Mobile Ads' AdMob mediation adapter; the files use only its class name, as the key of its extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
