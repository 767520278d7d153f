package app.ads5

import android.view.ViewGroup
import app.ads4.AdViewWrapper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.Xb
import com.google.android.gms.internal.ads.aE

/**
 * Told when a native ad has loaded: the ad is kept for container (so destroyAd can release it) and
 * shown there, with overlayResId as its overlay image (0 for none).
 */
class NativeAdLoadedListener(val container: ViewGroup, val adapter: NativeAdLayoutAdapter, val overlayResId: Int, val callback: aE) {

    fun onNativeAdLoaded(ad: NativeAd) {
        val nativeAd = ad as Xb
        // A container still showing an older ad releases it first.
        (adapter.requests[container] as AdViewWrapper?)?.destroy()
        val wrapper = AdViewWrapper(nativeAd)
        adapter.requests[container] = wrapper
        adapter.populateNativeAdView(container, nativeAd, wrapper, overlayResId, callback)
    }
}
