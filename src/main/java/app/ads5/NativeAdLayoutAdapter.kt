/*
 * Loads one native ad per container and builds its view in one of several layout styles chosen by
 * layoutStyle. loadAd stops early with a null result when the host app reports ads disabled.
 * Otherwise it takes the first non-empty ad unit id from the primary and secondary tables, and
 * uses the other loadAd overload when both are empty. requestNativeAd configures a fresh loader,
 * attaches NativeAdListener and NativeAdLoadedListener, and sends the request.
 * populateNativeAdView inflates the layout for the style, fills each asset view, attaches the
 * result when callback.g() allows, and reports the wrapper through callback.e. destroyAd reverses
 * the bookkeeping kept in the containers collection and the requests map.
 */
package app.ads5

import androidx.constraintlayout.widget.ConstraintLayout
import ads.banner.BannerManager
import ads.banner.ErrorCallback
import app.ads4.AdViewWrapper
import app.dispatch2.DispatchRunnable
import app.sync.ThemeClickHandler
import app.functions.BiTransformer
import appconfig.AppConfigProvider as AdHostApplication
import G3.C_2
import K2.r_2
import Q2.F0_2
import Q2.G0_2
import Q2.H_2
import Q2.S0_2
import Q2.T0_2
import Q2.c1_2
import Q2.d1_2
import Q2.h1_2
import Q2.k_2
import Q2.s_2

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.C9
import com.google.android.gms.internal.ads.T8
import com.google.android.gms.internal.ads.Xb
import com.google.android.gms.internal.ads.Ya
import com.google.android.gms.internal.ads.a8_2
import com.google.android.gms.internal.ads.aE
import com.google.android.gms.internal.ads.y8_2

import net.fenvaro.android.xmlparser.application.AbstractApplication
import fenvaro.weather.app.weather_12.R

/**
 * layoutStyle drives every per-style choice: which ad unit keys are read, the value passed as T8's
 * eighth argument, the root size, the inflated layout and, for style 7 only, the title and
 * headline constraint rewiring. Values outside 0 to 7 fall into the else branches, which match
 * style 7 except for that rewiring.
 */
class NativeAdLayoutAdapter(val layoutStyle: Int) : BannerManager() {

    /**
     * The ad switch is checked before the container is registered, so a disabled host gets
     * callback.e(null) and the container never enters containers. A context whose application is
     * not an AdHostApplication skips the check and loads normally.
     */
    override fun loadAd(context: Context, container: ViewGroup, pkgName: String, index: Int, nonce: Int, callback: aE) {
        val ctx = context.applicationContext
        if (ctx is Application) {
            val app = ctx
            if (app is AdHostApplication && !(app as AbstractApplication).isAdEnabled()) {
                callback.e(null)
                return
            }
        }
        // Registered before any id lookup, so destroyAd can find and remove it even if no ad ever
        // arrives.
        containers.add(container)

        // Try the primary unit id, then the secondary one, then the fallback loader
        val adId = getPrimaryAdUnitId(context)
        // readAdUnitId returns an empty string when the id cannot be read, so an unreadable
        // primary id falls through here exactly like a blank one.
        if (TextUtils.isEmpty(adId)) {
            checkApplication(context)
            val secondaryId = getSecondaryAdUnitId(context)
            if (TextUtils.isEmpty(secondaryId)) {
                checkApplication(context)
                // Both ids are empty: the whole load is handed to the other loadAd overload with
                // mode 1, and this method stops.
                loadAd(context, container, 1, pkgName, nonce, index, callback)
                return
            }
            // The last ErrorCallback argument records which tier was tried: 1 here for the
            // secondary id and 0 below for the primary one. Both requests use ad mode 1.
            requestNativeAd(context, container, secondaryId, 1, pkgName, nonce, index, callback, ErrorCallback(this, context, container, pkgName, nonce, index, callback, 1))
            return
        }
        requestNativeAd(context, container, adId, 1, pkgName, nonce, index, callback, ErrorCallback(this, context, container, pkgName, nonce, index, callback, 0))
    }

    /**
     * When requests holds an entry for the container, it is cast to AdViewWrapper and destroyed,
     * the container is emptied and the entry is removed. Without an entry, only the containers
     * removal happens, so a second call on the same container changes nothing.
     */
    override fun destroyAd(container: ViewGroup) {
        if (containers.contains(container)) {
            containers.remove(container)
        }
        val wrapper = requests[container] as AdViewWrapper?
        if (wrapper != null) {
            wrapper.destroy()
            container.removeAllViews()
            requests.remove(container)
        }
    }

    /**
     * Only styles 1, 5 and 6 differ from the primary table here (6322 versus 6323, 6319 versus
     * 6320). Style 3 reads 6327 in every tier and the rest read 6328, so for them this lookup
     * returns the same id as the primary.
     */
    override fun getSecondaryAdUnitId(context: Context): String {
        return when (layoutStyle) {
            0 -> readAdUnitId(context, 4628, 6328)
            1 -> readAdUnitId(context, 4628, 6322)
            2 -> readAdUnitId(context, 4628, 6328)
            3 -> readAdUnitId(context, 4628, 6327)
            4 -> readAdUnitId(context, 4628, 6328)
            5 -> readAdUnitId(context, 4628, 6319)
            6 -> readAdUnitId(context, 4628, 6319)
            else -> readAdUnitId(context, 4628, 6328)
        }
    }

    /**
     * This is the first id loadAd tries. The group argument is 4628 for every style, and only the
     * key changes.
     */
    override fun getPrimaryAdUnitId(context: Context): String {
        return when (layoutStyle) {
            0 -> readAdUnitId(context, 4628, 6328)
            1 -> readAdUnitId(context, 4628, 6323)
            2 -> readAdUnitId(context, 4628, 6328)
            3 -> readAdUnitId(context, 4628, 6327)
            4 -> readAdUnitId(context, 4628, 6328)
            5 -> readAdUnitId(context, 4628, 6320)
            6 -> readAdUnitId(context, 4628, 6320)
            else -> readAdUnitId(context, 4628, 6328)
        }
    }

    /**
     * Follows the same pattern one key lower for styles 1, 5 and 6 (6321 and 6318). For example,
     * style 1 walks 6323, 6322 and 6321 across the three getters.
     */
    override fun getTertiaryAdUnitId(context: Context): String {
        return when (layoutStyle) {
            0 -> readAdUnitId(context, 4628, 6328)
            1 -> readAdUnitId(context, 4628, 6321)
            2 -> readAdUnitId(context, 4628, 6328)
            3 -> readAdUnitId(context, 4628, 6327)
            4 -> readAdUnitId(context, 4628, 6328)
            5 -> readAdUnitId(context, 4628, 6318)
            6 -> readAdUnitId(context, 4628, 6318)
            else -> readAdUnitId(context, 4628, 6328)
        }
    }

    /**
     * The loader is set up in order: options, ad listener, loaded listener, then the loader
     * itself. A RemoteException in any setter is swallowed, so the later steps still run and the
     * request is still sent.
     */
    override fun requestNativeAd(
        context: Context,
        container: ViewGroup,
        adUnitId: String,
        adMode: Int,
        pkgName: String,
        nonce: Int,
        index: Int,
        callback: aE,
        errorCallback: BiTransformer
    ) {
        val videoOptions = r_2(C_2(7))

        val aspectRatio: Int

        // Style 3 passes 1 as T8's eighth argument and every other style passes 2.
        // NativeAdPreloader always passes 2.
        if (layoutStyle == 3) {
            aspectRatio = 1
        } else {
            aspectRatio = 2
        }

        // A new k_2 builder is made on every call, so listeners from an earlier request are never
        // carried over.
        val md = k_2(Q2.r_2.f.b, context, adUnitId, Ya()).d(context, false) as H_2
        try {
            // nonce goes in unchanged as T8's fifth argument.
            md.K0(T8(4, false, -1, false, nonce, d1_2(videoOptions), false, aspectRatio, 0, false, 0))
        } catch (ex: RemoteException) {
        }

        // Receives the ad mode chosen by loadAd together with the tier-tagged ErrorCallback.
        val adListener = NativeAdListener(callback, errorCallback, adMode)
        try {
            md.E3(c1_2(adListener))
        } catch (ex: RemoteException) {
        }

        // Gets this adapter plus the container and index, so the handler of a loaded ad can reach
        // this instance and the slot the ad was meant for.
        val appOnEvent = NativeAdLoadedListener(container, this, index, callback)
        try {
            md.O3(C9(1, appOnEvent))
        } catch (ex: RemoteException) {
        }

        // If md.c() throws, a loader is still built from an empty T0_2 builder wrapped in S0_2, so
        // the rest of the method always has a loader to send on.
        val loader = try {
            K2.e_2(context, md.c())
        } catch (ex: RemoteException) {
            val builder = T0_2()
            K2.e_2(context, S0_2(builder))
        }

        val adRequestBuilder = F0_2()
        // The same fixed string is added in NativeAdPreloader. It goes into the builder's d list
        // before G0_2 takes the builder.
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest = G0_2(adRequestBuilder)

        val safeContext = loader.a
        // Runs with the loader's context before the branch below, so it happens on both send
        // paths.
        a8_2.a(safeContext)

        // When y8_2.c.p() and the a8_2.ib lookup in s_2.d.c are both true, the request is passed
        // to U2.c_2.b.execute inside a DispatchRunnable tagged 27, and the method returns.
        // Otherwise it is sent directly on the calling thread.
        if ((y8_2.c.p() as Boolean) && s_2.d.c.a(a8_2.ib) as Boolean) {
            U2.c_2.b.execute(DispatchRunnable(loader, 27, adRequest))
            return
        }

        // On the direct path a RemoteException is dropped, and this method reports it through no
        // callback.
        try {
            loader.b.y1(h1_2.a(safeContext, adRequest))
        } catch (ex: RemoteException) {
        }
    }

    /**
     * Returns an empty string in three cases: the application context is not an Application, it is
     * not an AdHostApplication, or the lookup throws UnsatisfiedLinkError because a native method
     * could not be linked, which is printed and swallowed. loadAd treats an empty result as a cue
     * to try the next id.
     */
    fun readAdUnitId(context: Context, group: Int, key: Int): String {
        val ctx = context.applicationContext
        if (ctx is Application) {
            val app = ctx
            if (app is AdHostApplication) {
                try {
                    return (app as AbstractApplication).get(group, key)
                } catch (ex: UnsatisfiedLinkError) {
                    ex.printStackTrace()
                    return ""
                }
            } else {
                return ""
            }
        } else {
            return ""
        }
    }

    /**
     * Precondition: ad must be non-null, because ad!! throws otherwise. The media aspect ratio
     * matters only for choosing style 3's layout; every other step depends on layoutStyle and on
     * which ad assets are null.
     */
    fun populateNativeAdView(container: ViewGroup, ad: Xb?, wrapper: AdViewWrapper, overlayResId: Int, callback: aE) {
        val mediaContent = ad!!.i()
        // The ratio is 1.0 when the ad has no media content and 0.0 when reading it throws.
        var aspectRatio = 1.0f
        if (mediaContent != null) {
            try {
                aspectRatio = mediaContent.a.c()
            } catch (ex: RemoteException) {
                aspectRatio = 0.0f
            }
        }

        val context = container.context
        val adView = NativeAdView(context)
        adView.setBackgroundColor(F.b_2.a(context, 2131100491))

        // Style 3 fills its parent in both directions; other styles match the parent's width and
        // wrap their content height.
        val layoutParams = if (layoutStyle == 3) {
            ViewGroup.LayoutParams(-1, -1)
        } else {
            ViewGroup.LayoutParams(-1, -2)
        }
        adView.layoutParams = layoutParams

        val inflater = LayoutInflater.from(context)
        val layoutRes: Int = when (layoutStyle) {
            0 -> 2131493110
            1 -> 2131493111
            2 -> 2131493112
            3 -> {
                // Both fallback ratios land on the first layout. No media gives 1.0 and a failed
                // read gives 0.0, and both choose 2131493113, as does a landscape ratio of 1.78. A
                // portrait ratio of 0.75 picks 2131493114.
                if (aspectRatio >= 1.0f || aspectRatio == 0.0f) {
                    2131493113
                } else {
                    2131493114
                }
            }
            4 -> 2131493115
            5 -> 2131493117
            6 -> 2131493118
            else -> 2131493119
        }

        // Inflated with attachToRoot false so adView supplies the layout params, then added once
        // explicitly.
        val contentView = inflater.inflate(layoutRes, adView, false)
        adView.addView(contentView)

        // The overlay is optional in every layout, hence the repeated null checks. overlayResId 0
        // hides it; any other value shows that image and makes it clickable through
        // ThemeClickHandler with tag 9 and the callback.
        val overlayView = adView.findViewById<ImageView>(R.id.overlay_image_view)
        if (overlayResId != 0) {
            if (overlayView != null) {
                overlayView.visibility = View.VISIBLE
            }
            if (overlayView != null) {
                overlayView.setImageResource(overlayResId)
            }
            if (overlayView != null) {
                overlayView.setOnClickListener(ThemeClickHandler(9, callback))
            }
        } else if (overlayView != null) {
            overlayView.visibility = View.GONE
        }

        // Style 7 is the only value with extra constraint rewiring around ad_title; every other
        // value takes the plain branch. Apart from that rewiring, the branches differ only in how
        // missing media is hidden: GONE here, INVISIBLE in the other branch.
        when (layoutStyle) {
            7 -> {
                // A new MediaView replaces whatever the layout placed in ad_media and is
                // registered on adView. If the layout has no ad_media, no MediaView is assigned
                // here, and the media block below depends on whatever adView.mediaView holds.
                val mediaContainer = adView.findViewById<FrameLayout>(R.id.ad_media)
                if (mediaContainer != null) {
                    val mediaView = MediaView(adView.context)
                    mediaContainer.removeAllViews()
                    mediaContainer.addView(mediaView, ViewGroup.LayoutParams(-1, -1))
                    adView.mediaView = mediaView
                }

                val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
                val bodyView = adView.findViewById<TextView>(R.id.ad_body)
                val callToActionView = adView.findViewById<View>(R.id.ad_call_to_action)
                val advertiserView = adView.findViewById<TextView>(R.id.ad_advertiser)
                val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
                // Unlike the other lookups, titleView has a non-null type, so this branch requires
                // a layout that contains ad_title.
                val titleView: TextView = adView.findViewById(R.id.ad_title)

                // Asset views are registered on adView before they are filled and before
                // setNativeAd, so the ad view knows which view holds which asset.
                adView.headlineView = headlineView
                adView.bodyView = bodyView
                adView.callToActionView = callToActionView
                adView.iconView = iconView
                adView.advertiserView = advertiserView

                val headline = adView.headlineView
                if (headline != null) {
                    // Every asset follows one rule: it is shown with its value when the ad's
                    // getter is non-null and hidden otherwise. Headline, body, icon and rating
                    // collapse to GONE, while call-to-action and advertiser become INVISIBLE and
                    // keep their space.
                    if (ad.b() != null) {
                        headline.visibility = View.VISIBLE
                        (headline as TextView).text = ad.b()
                    } else {
                        headline.visibility = View.GONE
                    }
                }

                val mv = adView.mediaView
                if (mv != null) {
                    if (ad.i() != null) {
                        if (mediaContainer != null) {
                            mediaContainer.visibility = View.VISIBLE
                        }
                        mv.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                        mv.setMediaContent(ad.i()!!)

                        // The fields are changed only when the params are ConstraintLayout's. With
                        // media, the title's top and end point at ad_media, its start-to-end is
                        // cleared, and the margin goes on all four sides.
                        val titleLp = titleView.layoutParams
                        if (titleLp is ConstraintLayout.LayoutParams) {
                            val lp = titleLp
                            lp.topToTop = R.id.ad_media
                            lp.endToEnd = R.id.ad_media
                            lp.startToEnd = -1
                            val margin = titleView.resources.getDimensionPixelOffset(2131166002)
                            lp.setMargins(margin, margin, margin, margin)
                            titleView.layoutParams = lp
                        }

                        val headlineLp = headlineView?.layoutParams
                        if (headlineLp is ConstraintLayout.LayoutParams) {
                            val lp = headlineLp
                            lp.startToEnd = R.id.ad_media
                            headlineView.layoutParams = lp
                        }
                    } else {
                        // Here missing media removes the container from layout; the plain branch
                        // only makes it invisible.
                        if (mediaContainer != null) {
                            mediaContainer.visibility = View.GONE
                        }

                        // Without media, the title's top points at ad_headline, its start-to-end at
                        // ad_media, and its end is cleared with zero margins. The headline's
                        // start-to-end then points at ad_title.
                        val titleLp = titleView.layoutParams
                        if (titleLp is ConstraintLayout.LayoutParams) {
                            val lp = titleLp
                            lp.topToTop = R.id.ad_headline
                            lp.startToEnd = R.id.ad_media
                            lp.endToEnd = -1
                            lp.setMargins(0, 0, 0, 0)
                            titleView.layoutParams = lp
                        }

                        val headlineLp = headlineView?.layoutParams
                        if (headlineLp is ConstraintLayout.LayoutParams) {
                            val lp = headlineLp
                            lp.startToEnd = R.id.ad_title
                            headlineView.layoutParams = lp
                        }
                    }
                }

                val body = adView.bodyView
                if (body != null) {
                    if (ad.a() != null) {
                        body.visibility = View.VISIBLE
                        (body as TextView).text = ad.a()
                    } else {
                        body.visibility = View.GONE
                    }
                }

                val cta = adView.callToActionView
                if (cta != null) {
                    if (ad.h() != null) {
                        cta.visibility = View.VISIBLE
                        (cta as TextView).text = ad.h()
                    } else {
                        cta.visibility = View.INVISIBLE
                    }
                }

                val icon = adView.iconView
                var drawable: Drawable? = null
                if (icon != null) {
                    // The icon shows only when ad.c is non-null and its B value is a non-null
                    // Drawable; if either is missing, the icon collapses.
                    val candidate = ad.c
                    if (candidate != null) {
                        drawable = candidate.B as Drawable?
                    }
                    if (candidate != null && drawable != null) {
                        icon.visibility = View.VISIBLE
                        (icon as ImageView).setImageDrawable(drawable)
                    } else {
                        icon.visibility = View.GONE
                    }
                }

                // starRatingView is never assigned in this method, so this block acts only if
                // adView already had one.
                val rating = adView.starRatingView
                if (rating != null) {
                    if (ad.j() != null) {
                        rating.visibility = View.VISIBLE
                        (rating as RatingBar).rating = ad.j()!!.toFloat()
                    } else {
                        rating.visibility = View.GONE
                    }
                }

                val advertiser = adView.advertiserView
                if (advertiser != null) {
                    if (ad.g() != null) {
                        advertiser.visibility = View.VISIBLE
                        (advertiser as TextView).text = ad.g()
                    } else {
                        advertiser.visibility = View.INVISIBLE
                    }
                }

                // Called last, after every asset view has been assigned and filled.
                adView.setNativeAd(ad)
            }
            else -> {
                val mediaContainer = adView.findViewById<FrameLayout>(R.id.ad_media)
                if (mediaContainer != null) {
                    val mediaView = MediaView(adView.context)
                    mediaContainer.removeAllViews()
                    mediaContainer.addView(mediaView, ViewGroup.LayoutParams(-1, -1))
                    adView.mediaView = mediaView
                }

                val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
                val bodyView = adView.findViewById<TextView>(R.id.ad_body)
                val callToActionView = adView.findViewById<View>(R.id.ad_call_to_action)
                val advertiserView = adView.findViewById<TextView>(R.id.ad_advertiser)
                val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)

                adView.headlineView = headlineView
                adView.bodyView = bodyView
                adView.callToActionView = callToActionView
                adView.iconView = iconView
                adView.advertiserView = advertiserView

                val headline = adView.headlineView
                if (headline != null) {
                    if (ad.b() != null) {
                        headline.visibility = View.VISIBLE
                        (headline as TextView).text = ad.b()
                    } else {
                        headline.visibility = View.GONE
                    }
                }

                val mv = adView.mediaView
                if (mv != null) {
                    if (ad.i() != null) {
                        if (mediaContainer != null) {
                            mediaContainer.visibility = View.VISIBLE
                        }
                        mv.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                        mv.setMediaContent(ad.i()!!)
                    } else if (mediaContainer != null) {
                        mediaContainer.visibility = View.INVISIBLE
                    }
                }

                val body = adView.bodyView
                if (body != null) {
                    if (ad.a() != null) {
                        body.visibility = View.VISIBLE
                        (body as TextView).text = ad.a()
                    } else {
                        body.visibility = View.GONE
                    }
                }

                val cta = adView.callToActionView
                if (cta != null) {
                    if (ad.h() != null) {
                        cta.visibility = View.VISIBLE
                        (cta as TextView).text = ad.h()
                    } else {
                        cta.visibility = View.INVISIBLE
                    }
                }

                val icon = adView.iconView
                var drawable: Drawable? = null
                if (icon != null) {
                    val candidate = ad.c
                    if (candidate != null) {
                        drawable = candidate.B as Drawable?
                    }
                    if (candidate != null && drawable != null) {
                        icon.visibility = View.VISIBLE
                        (icon as ImageView).setImageDrawable(drawable)
                    } else {
                        icon.visibility = View.GONE
                    }
                }

                val rating = adView.starRatingView
                if (rating != null) {
                    if (ad.j() != null) {
                        rating.visibility = View.VISIBLE
                        (rating as RatingBar).rating = ad.j()!!.toFloat()
                    } else {
                        rating.visibility = View.GONE
                    }
                }

                val advertiser = adView.advertiserView
                if (advertiser != null) {
                    if (ad.g() != null) {
                        advertiser.visibility = View.VISIBLE
                        (advertiser as TextView).text = ad.g()
                    } else {
                        advertiser.visibility = View.INVISIBLE
                    }
                }

                adView.setNativeAd(ad)
            }
        }

        // The view is placed only when callback.g() is true, and it replaces anything already in
        // the container. callback.e(wrapper) runs either way, so the caller gets the wrapper even
        // when nothing was attached; loadAd reports null through the same method when ads are
        // disabled.
        if (callback.g()) {
            container.removeAllViews()
            container.addView(adView)
        }
        callback.e(wrapper)
    }
}
