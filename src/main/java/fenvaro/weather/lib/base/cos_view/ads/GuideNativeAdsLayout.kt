/*
 * Holds a MiscFactory(26) instance and exposes an AdsHelper looked up on each access. The helper
 * is null when the application context is not an Application.
 */
package fenvaro.weather.lib.base.cos_view.ads

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ads2.AdsHelper
import app.core.MiscFactory

class GuideNativeAdsLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val adsHolder = MiscFactory(26)

    val adsHelper: AdsHelper?
        get() = (context.applicationContext as? Application)
            ?.let { AdsHelper.getInstance(it) }
}
