package app.ads2

import A0.B_2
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
         * Returns "" when the application is not o2.b_2 or the native lookup throws
         * UnsatisfiedLinkError.
         */
        @JvmStatic
        fun fetchConfigValue(context: Context, key: Int): String {
            val applicationContext = context.applicationContext
            if (applicationContext is Application) {
                val application = applicationContext as Application
                if (application is o2.b_2) {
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

    fun isAdAvailable(context: Context): Boolean {
        val applicationContext = context.applicationContext
        if (applicationContext is Application) {
            val application = applicationContext as Application
            if (application is o2.b_2) {
                // An o2.b_2 application whose b() is false never reports an ad.
                if (!(application as AbstractApplication).b()) {
                    return false
                }
            }
        }
            // A loaded ad expires after 4 h, which is 14,400,000 ms. With no ad the result is
            // false.
            return ad?.run {
                (Date().time - loadTime < 4 * 3600 * 1000)
            } ?:false
    }


    fun checkApplication(context: Context) {
        val applicationContext = context.applicationContext
        if (applicationContext is Application) {
            val application = applicationContext as Application
            if (application is o2.b_2) {
                application as o2.b_2
            }
        }
    }

    fun loadAd(context: Context, adUnitId: String, listener: o2.a_2, onResult: B6.b_2) {
        val options = c_2(11)
        w6_2.a(context, adUnitId, f_2(options), AdLoadListener(this, context, listener as B_2, onResult))
    }

    fun loadPrimaryAd(context: Context, listener: o2.a_2) {
        val string = fetchConfigValue(context, 8319)
        // An empty primary id goes straight to the fallback id.
        if (TextUtils.isEmpty(string)) {
            checkApplication(context)
            loadFallbackAd(context, listener)
        } else{
            loadAd(
                context,
                string,
                listener,
                v2.a_2(
                    this,
                    context,
                    listener as B_2,
                    1
                )
            )
        }
    }

    fun loadFallbackAd(context: Context, listener: o2.a_2) {
        val stringValue = fetchConfigValue(context,8318)
        if (TextUtils.isEmpty(stringValue)) {
            checkApplication(context)
            // When both ids are empty, nothing loads and the listener gets "AdUnitId is empty".
            isLoaded = false
            (listener as B_2).o("AdUnitId is empty")
        } else {
            loadAd(context,
                stringValue,
                listener,
                v2.a_2(
                    this,
                    context,
                    listener as B_2,
                    2
                )
            )
        }
    }

}
