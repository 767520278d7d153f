/*
 * Builds the city list screen: a ViewPager2 fed by a flow of app states narrowed to city lists,
 * with a page indicator, a top_location label updated on page changes, and back, add and edit
 * icons. The pager, pendingCityId and pagerJob fields are shared with
 * ScrollToPendingCityCoroutine, which restartPendingScroll launches to jump to a requested city.
 */
package app.mainpage

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import U7.c_2 as ChangeDispatcher
import app.carousel.PageChangeListener
import app.carousel.PagerIndicator
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import app.dispatch.PagerUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.mainpage.MainPageSpec
import app.startup3.BaseSplashFragment
import androidx.recyclerview.widget.RecyclerView
import app.weather.util.bindFlowToAdapter
import kotlinx.coroutines.flow.mapNotNull

class CityPagerFragment : BaseSplashFragment() {
    /**
     * Set by createContent and setupContent and cleared by bindContent; while it is null,
     * ScrollToPendingCityCoroutine finds no adapter and changes nothing.
     */
    var pager: ViewPager2? = null
    /**
     * Holds the latest scroll coroutine; restartPendingScroll cancels it before launching the
     * next, so a new request replaces the old one.
     */
    var pagerJob: Job? = null
    val selectedCityFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * -1 means no scroll is pending; a value of 0 or more is a city id, reset to -1 only once a
     * page with that id is found.
     */
    var pendingCityId = -1
    @JvmField val cityStore = RecyclerView.RecycledViewPool()
    /**
     * Each lazy runs its ScreenFactory on the first .value access, not at construction.
     */
    @JvmField val backgroundLazy: Lazy<Any?> = lazy(ScreenFactory(this, 0))
    @JvmField val optionsLazy: Lazy<Any?> = lazy(ScreenFactory(this, 1))
    @JvmField val adapterStore = RecyclerView.RecycledViewPool()
    @JvmField val hourlyItemType: Lazy<Any?> = lazy(ScreenFactory(this, 2))

    override fun createContent(inflater: LayoutInflater, container: ConstraintLayout): View {
        (backgroundLazy.value as MainPageSpec).ensureCapacity(3)
        (hourlyItemType.value as HourlyItemType).ensureCapacity(10)
        val view = inflater.inflate(R.layout.activity_city_list,
                container,
                false)

        val pager = view.findViewById<ViewPager2>(R.id.pager_city_list)
        // The city list may arrive before setupContent: top_location reads the pager from here.
        this.pager = pager
        pager.setOffscreenPageLimit(2)

        val cities = y1_2.t(y1_2.e())
        val pageCallback = ViewHolderFactory(this, 0)
        // Each state becomes its city list: StatusValue's cities first, else StopEvent's cities;
        // every other state maps to null, and mapNotNull drops it.
        pager.adapter = bindFlowToAdapter(cities.mapNotNull { (it as? app.state.StatusValue)?.cities ?: (it as? app.state.StopEvent)?.cities }, this, T7.q_2(8), pageCallback)
        view.findViewById<PagerIndicator>(R.id.cs_pager_indicator).setupViewPager(pager)

        val topLocationView = view.findViewById<OptimizedTextView>(R.id.top_location)
        // This one updater serves both the page-change callback and the ChangeDispatcher passed to
        // PagerUtils.bindAdapter below.
        val topLocationUpdater = ChangeDispatcher(this, 14, topLocationView)
        pager.registerOnPageChangeCallback(PageChangeListener(pager,
                topLocationUpdater,
                0))

        PagerUtils.bindAdapter(pager, ChangeDispatcher(pager, 3, topLocationUpdater))
        PagerUtils.setupPager(pager, ChangeDispatcher(this, 15, selectedCityFlow))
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

    /**
     * Looks the pager up again and binds it with ViewHolderFactory(this, 1), while createContent
     * gave the adapter ViewHolderFactory(this, 0).
     */
    override fun setupContent(view: View) {
        pager = view.findViewById<ViewPager2>(R.id.pager_city_list)
        pager?.let { PagerUtils.bindAdapter(it, ViewHolderFactory(this, 1)) }
    }

    override fun bindContent(view: View) {
        pager = null
    }

    /**
     * Call only while the view exists, because viewLifecycleOwner throws otherwise; the launched
     * job is cancelled when the view's lifecycle ends.
     */
    fun restartPendingScroll() {
        pagerJob?.cancel()
        pagerJob = viewLifecycleOwner.lifecycleScope.launch {
            ScrollToPendingCityCoroutine(this@CityPagerFragment).invoke()
        }
    }
}
