/*
 * Loads a banner into a container, choosing slot ids and the size by the integer type. showAd asks
 * resolveAdUnitView for an id and the view to use for the type's first slot. If that id is empty,
 * loadFallbackAd tries a second slot, and if that is also empty it calls the listener's
 * onAdFailed. loadAd starts loading only on an `i` view and attaches a BannerAdListener that holds
 * the container through a weak reference. attachAdView is a static helper that clears a container
 * and adds a view to it, centred where the layout type allows.
 */
package app.ads3

import ads.banner.ViewAction
import app.loader.TaggedDelegate
import K2.f_2
import K2.g_2
import K2.i
import K2.k_2
import Q2.C0_2
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import callback.AdListener
import handler.BannerCallback
import appconfig.AppConfigProvider as AdHost
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import net.fenvaro.android.xmlparser.application.AbstractApplication

/**
 * type selects the slot pair, the size from getAdSize and the request from buildRequest: 0 to 4
 * each have a branch, and any other value shares type 4's slots.
 */
open class BannerAdHelper(@JvmField val type: Int) {

    @JvmField val adViews = LinkedHashMap<Any, app.ads4.AdViewWrapper>()

    /**
     * No code shown here adds to this set; loadFallbackAd removes the container from it when the
     * fallback slot has no ad unit id either.
     */
    @JvmField val pendingGroups = LinkedHashSet<ViewGroup>()

    companion object {
        // Clearing the container first means the ad view ends up as its only child; listener is
        // not used in this method.
        @JvmStatic
        fun attachAdView(
            container: ViewGroup,
            adView: View,
            backgroundColor: Int,
            listener: AdListener,
        ) {
            container.setBackgroundColor(backgroundColor)
            container.removeAllViews()

            // The layout params depend on the container's class and always wrap content. A
            // container of any other ViewGroup type gets null here and receives the view through
            // the plain addView overload.
            val layoutParams: ViewGroup.MarginLayoutParams? = when (container) {
                is FrameLayout -> {
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    }
                }
                is LinearLayout -> {
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER
                    }
                }
                is RelativeLayout -> {
                    // A RelativeLayout only centres the view horizontally, while FrameLayout and
                    // LinearLayout centre it both ways.
                    RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                }
                else -> null
            }

            if (layoutParams != null) {
                container.addView(adView, layoutParams)
            } else {
                container.addView(adView)
            }
        }
    }

    fun initAds(context: Context) {
        val app = context.applicationContext as? Application ?: return
        if (app is AdHost) {
        }
    }

    /**
     * For types 0 and 1 the screen width is converted from pixels to dp and truncated: for
     * example, 1080 px at density 2.75 gives 392.7, so 392 is passed to g_2.a. Types 2 and 3 use
     * fixed pairs, and type 4 passes -1 as the first value.
     */
    fun getAdSize(context: Context): g_2 {
        return when (type) {
            0,1 -> {
                val displayMetrics = context.resources.displayMetrics
                val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
                g_2.a(context, adWidth)
            }
            2 -> g_2(300, 100)
            3 -> g_2(300, 250)
            4 -> g_2(-1, 250)
            else -> g_2.j // MEDIUM_RECTANGLE
        }
    }

    /**
     * Only type 1 adds a Bundle with "collapsible" set to "bottom" to the TaggedDelegate. Every
     * other type wraps an empty TaggedDelegate(11). The method is open, so subclasses can replace
     * the request.
     */
    open fun buildRequest(): f_2 {
        return when (type) {
            1 -> {
                val extras = Bundle().apply {
                    putString("collapsible", "bottom")
                }
                val adMobExtras = TaggedDelegate(11).apply {
                    putAdMobBundle(extras)
                }
                f_2(adMobExtras)
            }
            else -> {
                f_2(TaggedDelegate(11))
            }
        }
    }

    fun loadAd(
        container: ViewGroup,
        adView: View,
        backgroundColor: Int,
        listener: AdListener,
        init: (String) -> Any?,
    ) {
        // A view that is not an `i` is ignored: nothing is loaded and the listener gets no
        // callback.
        if (adView is i) {
            adView.b(buildRequest()) // load ad
            // Thanks to the weak reference, the attached listener does not by itself keep the
            // container reachable.
            val containerRef = WeakReference<ViewGroup>(container)
            adView.setAdListener(BannerAdListener(containerRef, adView, this, backgroundColor, listener, init))
        }
    }

    /**
     * Shows a banner for this helper's [type] in [container], falling back to [loadFallbackAd]
     * when no ad unit id is configured.
     */
    fun showAd(context: Context, container: ViewGroup, adView: View, backgroundColor: Int, listener: AdListener) {
        // Types 2 and 3 share slot 4325, and type 4 shares slot 4322 with any unknown type.
        val result: Pair<String?, View> = when (type) {
            0 -> {
                resolveAdUnitView(context, adView, 4628, 4319)
            }
            1 -> {
                resolveAdUnitView(context, adView, 4628, 4328)
            }
            2 -> {
                resolveAdUnitView(context, adView, 4628, 4325)
            }
            3 -> {
                resolveAdUnitView(context, adView, 4628, 4325)
            }
            4 -> {
                resolveAdUnitView(context, adView, 4628, 4322)
            }
            else -> {
                resolveAdUnitView(context, adView, 4628, 4322)
            }
        }

        val adUnitId: String? = result.first
        val selectedView: View = result.second

        if (TextUtils.isEmpty(adUnitId)) {
            // No ad unit id for this slot: try the fallback slot instead
            initAds(context)
            loadFallbackAd(context, container, selectedView, backgroundColor, listener)
            return
        }
        loadAd(container, selectedView, backgroundColor, listener, ViewAction(this, context, container, selectedView, backgroundColor, listener, 1))
    }

    fun loadFallbackAd(context: Context, container: ViewGroup, adView: View, backgroundColor: Int, listener: AdListener) {
        val result: Pair<String?, View> = when (type) {
            0 -> resolveAdUnitView(context, adView, 4628, 4318)
            1 -> resolveAdUnitView(context, adView, 4628, 4327)
            2 -> resolveAdUnitView(context, adView, 4628, 4324)
            3 -> resolveAdUnitView(context, adView, 4628, 4324)
            4 -> resolveAdUnitView(context, adView, 4628, 4321)
            else -> resolveAdUnitView(context, adView, 4628, 4321)
        }
        val adUnitId  = result.first
        val selectedView = result.second

        // TextUtils.isEmpty treats null and "" alike, so either ends the chain here with a failure
        // report.
        if (TextUtils.isEmpty(adUnitId)) {
            initAds(context)
            if (pendingGroups.contains(container)) {
                pendingGroups.remove(container)
            }
            listener.onAdFailed("AdUnitId is empty")
            return
        }

        loadAd(container, adView = selectedView, backgroundColor = backgroundColor, listener = listener, init = BannerCallback(this, context, container, listener, 2))
    }

    /**
     * Obtain an adUnitId and a View for the given context and ad slot IDs.
     */
    fun resolveAdUnitView(context: Context, adView: View, keyId: Int, slotId: Int): Pair<String?, View> {
        // The lookup stays "" when the application context is not an Application or not an AdHost.
        // It also stays "" when the native-backed get throws UnsatisfiedLinkError.
        var adUnitId: String?
        if (context.applicationContext is Application) {
            val application = context.applicationContext as Application
            adUnitId = ""
            if (application is AdHost) {
                try {
                    adUnitId = (application as AbstractApplication).get(keyId, slotId)
                } catch (error: UnsatisfiedLinkError) {
                    error.printStackTrace()
                }
            }
            // Example: slot 4325 with no id retries with 4318. For type 2, showAd then falls back
            // to slot 4324, which resolves to 4318 again if it is also empty.
            if (TextUtils.isEmpty(adUnitId)) {
                // Default slot used when the requested one has no id
                val fallbackSlot = when (slotId) {
                    4328 -> 4319
                    4329 -> 4320
                    else -> 4318
                }
                val fallbackApplication = context.applicationContext as Application
                adUnitId = if (fallbackApplication is AdHost) {
                    try {
                        (fallbackApplication as AbstractApplication).get(keyId, fallbackSlot)
                    } catch (error: UnsatisfiedLinkError) {
                        error.printStackTrace()
                        ""
                    }
                } else {
                    ""
                }
            }
        } else {
            adUnitId = ""
        }

        // If the passed view already carries an ad unit id, a() is called on it and a new `i` is
        // built for this context, sized by getAdSize. The returned pair then holds the new view,
        // and callers must use that view rather than the one they passed in.
        val baseAdView: k_2 = adView as i
        if (!TextUtils.isEmpty(baseAdView.adUnitId)) {
            // The view already has an ad unit id, so a fresh view is built
            baseAdView.a()
            val built: k_2 = i(context)
            built.setAdSize(getAdSize(context))
            val holder = built.z.c as b1.j
            // The call to H(true) on holder.A happens under holder.z's lock, and only when A is
            // non-null. Any RemoteException from it is ignored.
            synchronized(holder.z) {
                val remote = holder.A as C0_2?
                if (remote != null) {
                    try {
                        remote.H(true)
                    } catch (error: RemoteException) {
                    }
                }
            }
            // The id is set only when the lookup found one, so on failure the new view stays
            // without an id and showAd moves on to the fallback slot.
            if (!TextUtils.isEmpty(adUnitId)) {
                built.setAdUnitId(adUnitId)
            }
            return Pair(adUnitId, built)
        }
        if (!TextUtils.isEmpty(adUnitId)) {
            baseAdView.setAdUnitId(adUnitId)
        }
        return Pair(adUnitId, adView)
    }
}
