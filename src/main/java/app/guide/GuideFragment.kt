/*
 * Shows the onboarding guide: a pager with a dot indicator, a title, a description, a next button
 * and a native-ad area. inflateContent assigns the lateinit views, and setupContent reads
 * nativeAds, so it needs inflateContent to have run first, or the lateinit access throws.
 * setupContent also shows the system bars, registers the back-press callback and launches
 * GuideSetupTask on the main dispatcher. bindContent hides the bars again.
 */
package app.guide

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.startup2.GuideSetupTask
import app.startup.BaseWeatherFragment
import app.sync.ThemeClickHandler
import app.widget.PageCallbackRelay
import app.widget.WidgetAdapter
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.lib.base.cos_view.ads.GuideNativeAdsLayout
import fenvaro.weather.lib.ui.recycler_view.PointNavigatorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuideFragment : BaseWeatherFragment(0) {

    /**
     * Registered with this fragment as the lifecycle owner, so the dispatcher drops it once that
     * lifecycle is destroyed.
     */
    private val lifecycleObserver = BackPressCallback(0, this)
    lateinit var titleView: TextView
    lateinit var subtitleView: TextView
    lateinit var nextButton: TextView
    lateinit var nativeAds: GuideNativeAdsLayout
    lateinit var viewPager: ViewPager2
    private val pagerAdapter = WidgetAdapter(1, this)

    override fun setupContent(view: View) {
        // The !! throws if the fragment is not attached to a main activity.
        val win = getMainActivity()!!.window
        val rawLayout = getMainActivity()!!.window.decorView
        WindowInsetsControllerCompat(win, rawLayout).show(WindowInsetsCompat.Type.systemBars())
        getMainActivity()!!.onBackPressedDispatcher.addCallback(this, this.lifecycleObserver)
        lifecycleScope.launch(Dispatchers.Main, block = GuideSetupTask(this, this.nativeAds))
    }

    override fun bindContent(view: View) {
        val win = getMainActivity()!!.window
        val rawLayout = getMainActivity()!!.window.decorView
        WindowInsetsControllerCompat(win, rawLayout).hide(WindowInsetsCompat.Type.systemBars())
    }

    override suspend fun inflateContent(
        inflater: LayoutInflater,
        layout: ConstraintLayout
    ): View {
        val content = inflater.inflate(R.layout.layout_fenvaro_guide, layout, false)
        titleView = content.findViewById(R.id.fenvaro_guide_title) as TextView
        subtitleView = content.findViewById(R.id.fenvaro_guide_description) as TextView
        nextButton = content.findViewById(R.id.fenvaro_guide_btn) as TextView

        nativeAds = content.findViewById(R.id.fenvaro_guide_natives) as GuideNativeAdsLayout
        viewPager = content.findViewById(R.id.fenvaro_guide_view_page) as ViewPager2
        viewPager.adapter = pagerAdapter
        content.findViewById<View>(R.id.fenvaro_guide_view_pager_indicator).let {
            (it as PointNavigatorView).apply {
                // The indicator is bound to viewPager, so it needs the pager (and its adapter)
                // assigned first.
                setupViewPager(viewPager)
                unactiveColor = Color.BLACK
                // 77 shl 24 is 0x4D000000: black with alpha 77 of 255, about 30% opacity. The
                // active dot is therefore translucent black against opaque black inactive dots.
                activeColor = 77 shl 24
                invalidate()
                setAlignCenter(true)
            }
        }
        // Page changes are relayed back to this fragment; the next button click is handled the
        // same way.
        viewPager.registerOnPageChangeCallback(PageCallbackRelay(4, this))
        nextButton.setOnClickListener(ThemeClickHandler(7, this))
        return content
    }
}
