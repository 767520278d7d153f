package app.ads3

import android.view.ViewGroup
import app.ads4.AdViewWrapper
import callback.AdListener as BannerListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import K2.i
import java.lang.ref.WeakReference

/**
 * The ad listener of one banner view. A loaded banner goes into the container (if it is still
 * there) and is kept in the helper's adViews for destroyBanner; a failure goes to init, which
 * tries the next unit id or reports to the listener.
 */
class BannerAdListener(
    val containerRef: WeakReference<ViewGroup>,
    val adView: i,
    val helper: BannerAdHelper,
    val backgroundColor: Int,
    val listener: BannerListener,
    val init: (String) -> Any?,
) : AdListener() {

    override fun onAdLoaded() {
        val container = containerRef.get() ?: return
        helper.pendingGroups.remove(container)
        BannerAdHelper.attachAdView(container, adView, backgroundColor, listener)
        val wrapper = AdViewWrapper(adView)
        helper.adViews[container] = wrapper
        listener.onAdLoaded(wrapper)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        init(error.message)
    }
}
