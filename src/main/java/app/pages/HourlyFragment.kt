/*
 * Builds the hourly forecast page for one city. inflateContent looks the city up by the "cityId"
 * argument and collects its forecast flow into a list. It returns null when either is missing.
 * That one list feeds a RecyclerView strip and a ViewPager2 of cards, which syncPagerWithRecycler
 * links through a rounded highlight tinted with the current hour's card colour. The pager then
 * moves to the hour that holds the "timestamp" argument, at once if it is attached or through an
 * attach listener otherwise.
 */
package app.pages

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import U7.c_2 as ChangeDispatcher
import app.weather.cards.HourlyForecast
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool as PageTracker
import app.preload.holder.RoundRectDrawer
import app.preload.holder.ViewFactory
import app.radar.AttachStateListener
import app.startup.BaseWeatherFragment
import app.ui.util.syncPagerWithRecycler
import app.weather.ext.asCurrentHourFlow
import app.weather.ext.asFlowWithBuffer
import app.weather.ext.cardBackgroundColor
import app.weather.util.createAdapterWithData
import app.weather.util.dpToPx
import app.weather.util.findPagerAdapter
import app.weather.util.isInRange
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import fenvaro.weather.app.weather_12.R

class HourlyFragment : BaseWeatherFragment(0) {

    /**
     * Built lazily and first created when its value is read while the RecyclerView is being set
     * up.
     */
    @JvmField val layoutManager = lazy(LayoutManagerFactory(this, 0))
    @JvmField val hourAdapter = TabItem(this)
    @JvmField val pagerHelperA = HourlyPageType(this, 0)
    @JvmField val pagerHelperB = HourlyPageType(this, 1)
    @JvmField val pageTracker = PageTracker()

    fun owner(): FragmentActivity = hostActivity

    override suspend fun inflateContent(
        inflater: LayoutInflater,
        container: ConstraintLayout
    ): View? {
        // Get city ID from arguments
        val cityId = arguments?.getInt("cityId", 0) ?: 0

        // Find location weather with forecast data
        val cityWeather = y1_2.e().findItem(cityId)
        // With no matching city, nothing is inflated.
        if (cityWeather == null) {
            return null
        }

        // Hourly forecast list
        val flow = cityWeather.observeForecast(null).asFlowWithBuffer(72)
        // toList suspends inflateContent until the forecast flow completes, so the flow has to
        // finish for the page to appear.
        val forecastList = flow.toList()
        // An empty forecast ends here, before any layout is inflated.
        if (forecastList.isEmpty()) return null

        // Preload item views
        hourAdapter.ensureCapacity(5)
        pagerHelperB.ensureCapacity(10)

        // Card color from the current hour
        val firstHour = cityWeather.observeForecast(null)
            .asCurrentHourFlow()
            .first() as HourlyForecast
        // This colour tints both the pager cards and the highlight paint.
        val chartColor = firstHour.cardBackgroundColor()

        // Inflate the layout
        val rootView = inflater.inflate(R.layout.ui_hourly_content_page, container, false)

        // Bind the header title
        val hourlyTitle = requireContext().getString(R.string.hourly_forecast)
        bindHeader(rootView, hourlyTitle)

        // Setup RecyclerView and ViewPager2
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.rv_hour)
        val viewPager = rootView.findViewById<ViewPager2>(R.id.vp_hour)

        recyclerView.layoutManager = layoutManager.value as LinearLayoutManager

        // Keeps three pages on each side of the current one laid out, so nearby cards are ready
        // while swiping.
        viewPager.offscreenPageLimit = 3

        // Attach adapters
        recyclerView.adapter = forecastList.createAdapterWithData(
            ChangeDispatcher(this, 13, viewPager)
        )

        // Both adapters are built over the same forecastList, so the strip and the pager list the
        // same hours in the same order.
        viewPager.adapter = forecastList.createAdapterWithData(
            ViewFactory(this, chartColor, 1)
        )

        // Highlight paint
        val highlightPaint = Paint().apply {
            color = chartColor
            style = Paint.Style.FILL
            // Shadow radius 2dp, offset 1dp right and 1dp down; 0x19000000 is black at alpha 25 of
            // 255, about 10%.
            setShadowLayer(dpToPx(2), dpToPx(1), dpToPx(1), 0x19000000)
        }
        val cornerRadius = dpToPx(16)

        // Link the pager with the recycler view
        viewPager.syncPagerWithRecycler(
            recyclerView,
            RoundRectDrawer(cornerRadius, highlightPaint, 1)
        )

        // Initial scroll to match the passed timestamp
        if (viewPager.isAttachedToWindow) {
            val adapter = viewPager.findPagerAdapter()
            val targetTime = arguments?.getLong("timestamp", 0L) ?: 0L
            // The timestamp must lie in [first start, last start + 3_600_000 ms). Example: with
            // starts from 0 to 7_200_000, a target of 9_000_000 passes because 10_800_000 >
            // 9_000_000, while a target of 10_800_000 fails. A missing timestamp reads as 0 and
            // passes only if the first start is at or before 0.
            adapter?.items?.let { items ->
                if (items.isNotEmpty() &&
                    (items.first() as HourlyForecast).startTime <= targetTime &&
                    (items.last() as HourlyForecast).startTime + 3600_000L > targetTime
                ) {
                    var index: Int = items.indexOfFirst { isInRange(it as HourlyForecast, targetTime) }
                    // indexOfFirst returns -1 when no item is in range, so the pager then stays on
                    // its first page.
                    if (index >= 0) {
                        // false jumps straight to the page without a smooth-scroll animation.
                        viewPager.setCurrentItem(index, false)
                    }
                }
            }
        } else {
            viewPager.addOnAttachStateChangeListener(
                AttachStateListener(viewPager, viewPager, this)
            )
        }

        return rootView
    }

    override fun bindContent(contentView: View) {}

    override fun setupContent(contentView: View) {}
}
