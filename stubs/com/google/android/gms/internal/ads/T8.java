// Google Mobile Ads' NativeAdOptionsParcel under its shrunk name.
package com.google.android.gms.internal.ads;

import Q2.d1_2;

public final class T8 {
    /**
     * This stub keeps none of its arguments, unlike the SDK's options parcel.
     */
    public T8(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, d1_2 videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int extra) {
    }
}
