/*
 * Loads an ad for a unit id read from the application's configuration and tracks whether the held
 * ad is still fresh. loadPrimaryAd reads key 8319 and, when that is empty, goes straight to
 * loadFallbackAd, which reads key 8318. A non-empty id goes to loadAd with a ContextAction tagged
 * 1 for the primary id or 2 for the fallback. isAdAvailable reads the ad and loadTime fields,
 * which this class never sets itself.
 */
package app.ads2

import ads.banner.ContextAction
import appconfig.AppConfigProvider
import callback.AdListener as B_2
import K2.f_2
import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.google.android.gms.internal.ads.w6_2
import java.util.Date
import net.fenvaro.android.xmlparser.application.AbstractApplication
import app.loader.TaggedDelegate as c_2

class AdLoader {
    companion object {
        /**
         * Returns "" when the application is not AppConfigProvider or the native lookup throws
         * UnsatisfiedLinkError.
         */
        @JvmStatic
        fun fetchConfigValue(context: Context, key: Int): String {
            val applicationContext = context.applicationContext
            if (applicationContext is Application) {
                val application = applicationContext as Application
                if (application is AppConfigProvider) {
                    // Reads the value through AbstractApplication.get with the fixed first
                    // argument 4628 and the caller's key, such as 8319 or 8318 from the load
                    // methods.
                    return try {
                        (application as AbstractApplication).get(4628, key)
                    } catch (e: UnsatisfiedLinkError) {
                        e.printStackTrace()
                        ""
                    }
                }
            }
            return ""
        }
    }

    @JvmField
    var ad: w6_2? = null
    @JvmField
    var isLoaded = false
    @JvmField
    var loadTime = 0L
    @JvmField
    var failed = false

    /**
     * Reports true only when ad is non-null and was loaded under four hours ago; applications that
     * are not AppConfigProvider skip the b() gate entirely.
     */
    fun isAdAvailable(context: Context): Boolean {
        val applicationContext = context.applicationContext
        if (applicationContext is Application) {
            val application = applicationContext as Application
            if (application is AppConfigProvider) {
                // An AppConfigProvider application whose b() is false never reports an ad.
                if (!(application as AbstractApplication).b()) {
                    return false
                }
            }
        }
            // Four hours is 14,400,000 ms and the test is strict: an ad loaded 14,399,999 ms ago
            // counts, one loaded exactly 14,400,000 ms ago does not, and a null ad gives false.
            return ad?.run {
                (Date().time - loadTime < 4 * 3600 * 1000)
            } ?:false
    }


    fun checkApplication(context: Context) {
        val applicationContext = context.applicationContext
        if (applicationContext is Application) {
            val application = applicationContext as Application
            if (application is AppConfigProvider) {
                application as AppConfigProvider
            }
        }
    }

    /**
     * Builds request options from c_2(11) wrapped in f_2, and gives w6_2.a an AdLoadListener
     * holding this loader, the context, the listener and onResult.
     */
    fun loadAd(context: Context, adUnitId: String, listener: B_2, onResult: app.functions.Transformer) {
        val options = c_2(11)
        w6_2.a(context, adUnitId, f_2(options), AdLoadListener(this, context, listener as B_2, onResult))
    }

    fun loadPrimaryAd(context: Context, listener: B_2) {
        val string = fetchConfigValue(context, 8319)
        // TextUtils.isEmpty treats null and a zero-length string alike, so a missing primary id
        // moves to the fallback id without any load attempt.
        if (TextUtils.isEmpty(string)) {
            checkApplication(context)
            loadFallbackAd(context, listener)
        } else{
            loadAd(
                context,
                string,
                listener,
                ContextAction(
                    this,
                    context,
                    listener as B_2,
                    1
                )
            )
        }
    }

    fun loadFallbackAd(context: Context, listener: B_2) {
        val stringValue = fetchConfigValue(context,8318)
        if (TextUtils.isEmpty(stringValue)) {
            checkApplication(context)
            // With no fallback id either, nothing is passed to w6_2: isLoaded is cleared and the
            // listener gets onAdFailed with a fixed message.
            isLoaded = false
            (listener as B_2).onAdFailed("AdUnitId is empty")
        } else {
            loadAd(context,
                stringValue,
                listener,
                ContextAction(
                    this,
                    context,
                    listener as B_2,
                    2
                )
            )
        }
    }

}
