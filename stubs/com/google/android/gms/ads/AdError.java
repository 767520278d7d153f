// Google Mobile Ads' AdError: why an ad failed to load or show.
package com.google.android.gms.ads;

public class AdError {
}
