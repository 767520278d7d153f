/*
 * Loads or removes a native ad in an AirQualityHolder's container view as a lifecycle callback.
 * transform casts its argument to LifecycleOwner and calls invoke, which branches on kind: 0 loads
 * an ad, and any other value calls destroyNative on the container. Both branches reach AdsHelper
 * through the container's application context and do nothing when that context is not an
 * Application.
 */
package app.mainpage

import android.app.Application
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ads2.AdsHelper

class ViewLifecycleAction(val host: AirQualityHolder, val kind: Int) : functions.Transformer {

    /**
     * Any argument that is not a LifecycleOwner, null included, makes the cast throw.
     */
    override fun transform(p1: Any?): Any? = invoke(p1 as LifecycleOwner)

    fun invoke(owner: LifecycleOwner) {
        when (kind) {
            0 -> {
                val application =
                    (host.containerView as ViewGroup).context.applicationContext as? Application
                val adsHelper = if (application != null) AdsHelper.getInstance(application) else null
                if (adsHelper != null) {
                    val context = (host.containerView as ViewGroup).context
                    val group = host.containerView as ViewGroup
                    val entries = adsHelper.adProviders
                    // An empty provider list skips loading entirely, so no ad request is made.
                    if (!entries.isEmpty()) {
                        adsHelper.loadNativeAd(
                            context,
                            entries.listIterator(),
                            group,
                            309,
                            "",
                            0,
                            0,
                            host.controller,
                        )
                    }
                }
                return
            }
            else -> {
                val application =
                    (host.containerView as ViewGroup).context.applicationContext as? Application
                val adsHelper = if (application != null) AdsHelper.getInstance(application) else null
                if (adsHelper != null) {
                    adsHelper.destroyNative(host.containerView as ViewGroup, 309)
                }
                return
            }
        }
    }
}
