// Google Mobile Ads' internal class under its shrunk name.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
