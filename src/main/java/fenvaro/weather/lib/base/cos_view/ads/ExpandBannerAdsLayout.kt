/*
 * Hosts a banner ad whose height is capped at 120dp and picks one of two load paths on each show.
 * A counter in the companion object, shared by all instances, selects the provider-list load with
 * code 206 on every third show and AdsHelper.loadBanner otherwise. onHidden destroys the banner
 * with the code that matches the path used. The lifecycle owner is resolved in init when the view
 * is already attached; otherwise a ViewAttachListener is registered.
 */
package fenvaro.weather.lib.base.cos_view.ads

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import ads2.AdsHelper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.startup.BaseWeatherFragment
import app.startup2.LifecycleAwareLayout
import app.view.attach.ViewAttachListener
import app.weather.util.dpToPx

class ExpandBannerAdsLayout(context: Context, attrs: AttributeSet?) : LifecycleAwareLayout(context, attrs) {
    /**
     * Looked up on every access; it is null when the application context is not an Application.
     */
    private val adsHelper: AdsHelper?
        get() = (context.applicationContext as? Application)
            ?.let { AdsHelper.getInstance(it) }

    private val maxHeight = dpToPx(120).toInt()
    var isAdShown = false

    init {
        if (isAttachedToWindow) {
            if (!isInEditMode && lifecycleOwner == null) {
                val owner = LifecycleAwareLayout.findOwner(this)
                // An activity or fragment owner is used directly. For any other owner, the host
                // activity's fragments are searched for the one whose view contains this layout.
                // That fragment is used only if it is a BaseWeatherFragment; otherwise the found
                // owner is kept.
                if (owner is FragmentActivity || owner is Fragment) {
                    lifecycleOwner = owner
                } else if (owner != null) {
                    // Prefer the fragment whose view contains this layout
                    val fragment = (this.context as? FragmentActivity)?.supportFragmentManager?.fragments
                        ?.firstOrNull { candidate ->
                            (candidate.view as? ViewGroup)?.let { LifecycleAwareLayout.isDescendantOf(this, it) } ?: false
                        }
                    lifecycleOwner = if (fragment is BaseWeatherFragment) fragment else owner
                }
            }
        } else addOnAttachStateChangeListener(ViewAttachListener(this, this, 4))
    }

    override fun onShown() {
        // With adCounter at 0, 3, 6 and so on, isAdShown is true; at 1 and 2 the loadBanner path
        // runs.
        isAdShown = adCounter % 3 == 0

        if (isAdShown) {
            val helper = adsHelper
            if (helper != null) {
                val providers = helper.adProviders
                // With an empty provider list nothing is loaded, but the counter still advances.
                if (!providers.isEmpty())
                    helper.loadBannerAd(context, providers.listIterator(), this, 206, "", -1, null)
            }
        } else
            adsHelper?.let { AdsHelper.loadBanner(it, context, this) }

        // Advances after every show, whichever path ran, so the one-in-three pattern continues
        // across all instances.
        adCounter++
    }

    override fun onHidden() {
        if (isAdShown)
            // Code 206 matches the provider-list load and code 200 the other path.
            adsHelper?.destroyBanner(this, 206)
        else adsHelper?.destroyBanner(this, 200)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced by AT_MOST maxHeight, so the layout never measures
        // taller than 120dp.
        val maxHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, maxHeightMeasureSpec)
    }

    companion object { var adCounter = 0 }
}
