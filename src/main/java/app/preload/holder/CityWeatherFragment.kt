/*
 * Builds a city's forecast screen in one suspending pass: it looks up the city by its cityId
 * argument, waits for the first forecast list and the current-hour forecast, and inflates a layout
 * whose RecyclerView and ViewPager2 are fed the same list. The current-hour forecast sets one
 * color that is used for the pager pages and for the paint of the pager-to-list link. A missing
 * city or an empty list returns null before anything is inflated, and the bind and setup hooks do
 * no work.
 */
package app.preload.holder

import kotlinx.coroutines.flow.first
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.startup.BaseWeatherFragment
import app.weather.util.createAdapterWithData
import app.weather.util.dpToPx
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.R
import U7.c_2 as ChangeDispatcher
import app.dispatch.PagerUtils
import app.ui.util.ViewUtils
import app.weather.cards.HourlyForecast
import app.weather.ext.asCurrentHourFlow

class CityWeatherFragment : BaseWeatherFragment(0) {

    @JvmField val dayTabSelector = DailyPreloader(this, 1)
    @JvmField val errorIndicator = DailyPreloader(this, 0)
    @JvmField val stateStore = RecyclerView.RecycledViewPool()
    @JvmField val headerPreloader = RadarPreloader(this, 0)
    @JvmField val hourTabSelector = RadarPreloader(this, 1)
    @JvmField val layoutManager = lazy(LayoutManagerFactory(this, 0))

    override suspend fun inflateContent(
        inflater: LayoutInflater,
        container: ConstraintLayout
    ): View? {
        // A missing arguments bundle and a missing key both fall back to cityId 0.
        val cityId = arguments?.getInt("cityId", 0) ?: 0

        val city = y1_2.e().findItem(cityId)
            ?: return null
        val dataFlow = ViewUtils.asFlowWithBuffer(city
            .getForecastFlow(null), 0)

        // Only the first emission is used, so later forecast updates do not rebuild this view.
        val items = dataFlow.first() as List<Any?>
        if (items.isEmpty()) return null

        dayTabSelector.ensureCapacity(5)
        hourTabSelector.ensureCapacity(10)

        val dataFlow2 = city
            .observeForecast(null).asCurrentHourFlow()
        val data = dataFlow2.first()

        val color = ViewUtils.cardBackgroundColor(data as HourlyForecast?)

        // attachToRoot is false, so the view is returned unattached and the container only
        // supplies layout params.
        val view = inflater.inflate(
            R.layout.fragment_preload,
            container,
            false
        )

        bindHeader(view, hostActivity.getString(R.string.alerts))

        val detailList = view.findViewById<RecyclerView>(R.id.detail_list)
        val viewPager = view.findViewById<ViewPager2>(R.id.view_pager2)

        detailList.layoutManager = layoutManager.value as LinearLayoutManager
        // The list's change dispatcher holds the pager, and both adapters take the same items, so
        // an index in one refers to the same entry in the other.
        detailList.adapter = createAdapterWithData(
            items, ChangeDispatcher(this, 1, viewPager)
        )
        viewPager.adapter = createAdapterWithData(
            items, ViewFactory(this, color, 0)
        )

        val linePaint = Paint().apply {
            this.color = color
            style = Paint.Style.FILL
        }
        // 16 dp is converted to pixels for the screen density and passed to the drawer along with
        // the card color.
        val extendHeight = dpToPx(16)

        PagerUtils.syncPagerWithRecycler(
            viewPager,
            detailList,
            RoundRectDrawer(extendHeight, linePaint, 0)
        )

        return view
    }

    override fun bindContent(view: View) {}

    override fun setupContent(view: View) {}
}
