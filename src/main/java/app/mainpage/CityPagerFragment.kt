package app.mainpage

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import callbacks.ChangeDispatcher
import app.carousel.PageChangeListener
import app.carousel.PagerIndicator
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import app.dispatch.PagerUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pagerbinding.bindAdapter
import pagerbinding.setupPager
import app.mainpage.MainPageSpec
import app.startup3.BaseSplashFragment
import store.CityKeyResolver

/**
 * City pager. pendingCityId names a city to jump to once the adapter contains it.
 */
class CityPagerFragment : BaseSplashFragment() {
    var pager: ViewPager2? = null
    var pagerJob: Job? = null
    val selectedCityFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * -1 means no pending jump. Any value of 0 or more is a city id to scroll to.
     */
    var pendingCityId = -1
    val cityStore = CityKeyResolver()
    /**
     * Each lazy runs its DependencyInitializer on the first .value access, not at construction.
     */
    val pageControllerLazy: Lazy<Any> = lazy(DependencyInitializer(this, 0))
    val auxiliaryLazy: Lazy<Any> = lazy(DependencyInitializer(this, 1))
    val adapterStore = CityKeyResolver()
    val cardControllerLazy: Lazy<Any> = lazy(DependencyInitializer(this, 2))

    override fun createContent(inflater: LayoutInflater, container: ConstraintLayout): View {
        (pageControllerLazy.value as PageController).setup(3)
        (cardControllerLazy.value as CardController).setup(10)
        // With attachToRoot false, the container only supplies layout params; the caller attaches
        // the returned view.
        val view = inflater.inflate(R.layout.activity_city_list,
                container,
                false)

        val pager = view.findViewById<ViewPager2>(R.id.pager_city_list)
        // Keeps two pages created on each side of the current one.
        pager.setOffscreenPageLimit(2)

        val cities = y1_2.t(y1_2.e())
        val pageCallback = RadarChromeClient(this, 0)
        pager.adapter = PagerUtils.createAdapter(cities, this, T7.q_2(8), pageCallback)
        view.findViewById<PagerIndicator>(R.id.cs_pager_indicator).setupViewPager(pager)

        val topLocationView = view.findViewById<OptimizedTextView>(R.id.top_location)
        val topLocationUpdater = ChangeDispatcher(this, 14, topLocationView)
        // The same topLocationUpdater also goes to bindAdapter below, so both paths update
        // top_location.
        pager.registerOnPageChangeCallback(PageChangeListener(pager,
                topLocationUpdater,
                0))

        pager.bindAdapter(ChangeDispatcher(pager, 3, topLocationUpdater))
        pager.setupPager(MainPageSpec(4, this))
        view.findViewById<View>(R.id.back_icon)
                .setOnClickListener(ThrottledClickListener(this,
                        0))
        view.findViewById<View>(R.id.add_city_icon).setOnClickListener(ThrottledClickListener(this,
                1))
        view.findViewById<View>(R.id.edit_city_icon)
                .setOnClickListener(ThrottledClickListener(this,
                        2))
        return view
    }

    override fun setupContent(view: View) {
        pager = view.findViewById<ViewPager2>(R.id.pager_city_list)
        pager?.bindAdapter(RadarChromeClient(this, 1))
    }

    override fun bindContent(view: View) {
        // With pager null, ScrollToPendingCityCoroutine finds no adapter and leaves pendingCityId
        // untouched.
        pager = null
    }

    fun restartPendingScroll() {
        // Cancelling first keeps at most one pending scroll. The view lifecycle scope also cancels
        // it when the view is destroyed.
        pagerJob?.cancel()
        pagerJob = viewLifecycleOwner.lifecycleScope.launch {
            ScrollToPendingCityCoroutine(this@CityPagerFragment).invoke()
        }
    }
}
