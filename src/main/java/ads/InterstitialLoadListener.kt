package ads

import adsdk.LoadableAd
import app.functions.Transformer
import callback.AdListener
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.LoadAdError

/**
 * The load callback of one interstitial request: a loaded ad is kept in the manager for the
 * caller to show. A failure goes to next, which tries the manager's next unit id, or, with no
 * next step, straight to the listener.
 */
class InterstitialLoadListener(
    val next: Transformer?,
    val manager: AdManager,
    val listener: AdListener?,
) : AdLoadCallback<LoadableAd>() {

    override fun onAdLoaded(ad: LoadableAd) {
        manager.ad = ad
        listener?.onAdLoaded(ad)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        manager.ad = null
        val message = error.message
        if (next != null) next.invoke(message) else listener?.onAdFailed(message)
    }
}
