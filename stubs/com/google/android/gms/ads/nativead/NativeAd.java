// Google Mobile Ads' NativeAd; the stand-in SDK serves none, so no instance is ever loaded.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class NativeAd {
    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
}
