/*
 * Picks an ad unit and starts loading it. loadPrimaryAd asks the subclass for the primary unit ID
 * and, when that is empty, hands over to loadFallbackAd, which reports a failure to the listener
 * if the fallback ID is empty too. Each non-empty ID goes through loadAd, which passes
 * LoadableAd.load a RequestSpec and a listener built from the handler, this manager and the
 * caller's listener.
 */
package ads

import androidx.appcompat.app.AppCompatActivity as BackPressActivity
import appconfig.AppConfigProvider as AdApplication
import callback.AdListener
import adrequest.RequestSpec
import ads.banner.ConfigAction
import adsdk.LoadableAd
import android.app.Application
import android.content.Context
import android.text.TextUtils
import app.loader.TaggedDelegate
import callback.AdListener as AdLoadCallback
import app.functions.Transformer as ResultHandler
import net.fenvaro.android.xmlparser.application.AbstractApplication

abstract class AdManager {

    var ad: LoadableAd? = null

    /**
     * Gives an empty string unless the application context implements the config provider. It
     * catches only UnsatisfiedLinkError, printing it and returning an empty string, so a missing
     * native library yields no value instead of a crash.
     */
    fun resolveAdString(context: Context, key: Int, type: Int): String {
        if (context.applicationContext is Application) {
            val application = context.applicationContext as Application
            if (application is AdApplication) {
                return try {
                    // The native lookup always uses key 4628
                    (application as AbstractApplication).get(4628, type)
                } catch (e : UnsatisfiedLinkError) {
                    e.printStackTrace()
                    ""
                }
            }
        }
        return ""
    }

    fun ensureAdsInitialized(context: Context) {
        if (context.applicationContext is Application) {
            val application = context.applicationContext as Application
            if (application is AdApplication) {
            }
        }
    }

    fun loadAd(context: Context, adUnitId: String, parent: AdListener?, child: ResultHandler?) {
        // Build the request and load the ad
        val loader = TaggedDelegate(11)

        LoadableAd.load(context, adUnitId, RequestSpec(loader), InterstitialLoadListener(child, this, parent))
    }

    fun loadPrimaryAd(context: Context, parent: AdListener?) {
        val uid = primaryAdUnitId(context)

        // TextUtils.isEmpty is true for both null and "", so either one switches to the fallback
        // path.
        if (TextUtils.isEmpty(uid)) {
            ensureAdsInitialized(context)
            loadFallbackAd(context, parent)
        } else {
            // The context must be an AppCompatActivity, because this cast throws otherwise; the
            // ConfigAction gets 1 here and 2 on the fallback path.
            loadAd(context, uid, parent, ConfigAction(this, context as BackPressActivity
                , parent as AdLoadCallback?, 1))
        }
    }

    fun loadFallbackAd(context: Context, parent: AdListener?) {
        val uid = fallbackAdUnitId(context)

        // Here parent may be null, as on the loading paths.
        if (TextUtils.isEmpty(uid)) {
            ensureAdsInitialized(context)
            // With both IDs empty, the chain stops here after the failure message, and nothing is
            // loaded.
            parent?.onAdFailed("AdUnitId is empty")
        } else {
            loadAd(context, uid, parent, ConfigAction(this, context as BackPressActivity,
                parent as AdLoadCallback?, 2))
        }
    }

    abstract fun primaryAdUnitId(context: Context): String
    abstract fun interstitialAdUnitId(context: Context): String
    abstract fun fallbackAdUnitId(context: Context): String
}
