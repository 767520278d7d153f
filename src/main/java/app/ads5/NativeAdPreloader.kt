/*
 * Requests native ads without building any views: only requestNativeAd does work, while loadAd and
 * destroyAd do nothing. The request path mirrors NativeAdLayoutAdapter's but uses
 * PreloadAdListener and CallbackRelay as listeners. It also keeps the built loader in adLoader and
 * sends adMode along with the request. Ad unit ids come from readAdUnitId, which reads one fixed
 * key.
 */
package app.ads5

import ads.banner.BannerManager
import app.functions.BiTransformer
import events.CallbackRelay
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

import android.app.Application
import android.content.Context
import android.os.RemoteException
import android.view.ViewGroup

import com.google.android.gms.internal.ads.C9
import com.google.android.gms.internal.ads.T8
import com.google.android.gms.internal.ads.Ya
import com.google.android.gms.internal.ads.aE

import net.fenvaro.android.xmlparser.application.AbstractApplication

class NativeAdPreloader : BannerManager() {

    /**
     * Holds the loader from the most recent request that got past the adMode check; each such call
     * overwrites it, and nothing here clears it.
     */
    var adLoader: K2.e_2? = null

    override fun loadAd(context: Context, container: ViewGroup, pkgName: String, index: Int, nonce: Int, callback: aE) {
        // no-op
    }

    override fun destroyAd(container: ViewGroup) {
        // no-op
    }

    /**
     * Secondary and tertiary ids both resolve to the single key read by readAdUnitId.
     */
    override fun getSecondaryAdUnitId(context: Context): String {
        return readAdUnitId(context)
    }

    override fun getTertiaryAdUnitId(context: Context): String {
        return readAdUnitId(context)
    }

    override fun getPrimaryAdUnitId(context: Context): String {
        throw NullPointerException()
    }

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
        // An adMode of 0 or below means no request at all: nothing is built and adLoader keeps its
        // previous value.
        if (adMode <= 0) return

        // A fresh two-slot array is made for each request and handed to PreloadAdListener together
        // with this preloader.
        val flags = arrayOf(0, 0)
        val videoOptions = r_2(C_2(7))

        val md = k_2(Q2.r_2.f.b, context, adUnitId, Ya()).d(context, false) as H_2
        try {
            // Same options as the adapter's styles other than 3: 2 in the eighth slot, and the
            // last argument 1 - 1 evaluates to 0.
            md.K0(T8(4, false, -1, false, nonce, d1_2(videoOptions), false, 2, 0, false, 1 - 1))
        } catch (ex: RemoteException) {
        }

        val adListener = PreloadAdListener(flags, this, adMode, errorCallback)
        try {
            md.E3(c1_2(adListener))
        } catch (ex: RemoteException) {
        }

        val appOnEvent = CallbackRelay(10, callback)
        try {
            md.O3(C9(1, appOnEvent))
        } catch (ex: RemoteException) {
        }

        val loader = try {
            K2.e_2(context, md.c())
        } catch (ex: RemoteException) {
            val builder = T0_2()
            K2.e_2(context, S0_2(builder))
        }

        adLoader = loader

        val adRequestBuilder = F0_2()
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest = G0_2(adRequestBuilder)

        val currentLoader = adLoader!!
        try {
            // adMode is sent as W0's second argument along with the request; a RemoteException
            // here is dropped.
            currentLoader.b.W0(h1_2.a(currentLoader.a, adRequest), adMode)
        } catch (ex: RemoteException) {
        }
    }

    /**
     * Always reads group 4628, key 6328, the default key in the adapter's tables. Returns an empty
     * string when the application is not an AdHostApplication or the native lookup cannot be
     * linked.
     */
    fun readAdUnitId(context: Context): String {
        val ctx = context.applicationContext
        if (ctx is Application) {
            val app = ctx
            if (app is AdHostApplication) {
                return try {
                    (app as AbstractApplication).get(4628, 6328)
                } catch (ex: UnsatisfiedLinkError) {
                    ex.printStackTrace()
                    ""
                }
            } else {
                return ""
            }
        } else {
            return ""
        }
    }
}
