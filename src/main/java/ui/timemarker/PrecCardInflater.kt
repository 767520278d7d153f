/*
 * Builds a fragment's hourly precipitation card for one city. inflateContent reads the city id,
 * loads that city's forecast list and returns null when the city or its data is missing. Otherwise
 * it inflates the layout, then fills the card colour, header texts and axis labels from the data.
 * It scales the axis to the largest precipitation value and sets up a horizontal hourly list. A
 * shared scroll position links the list's scroll listener, its item factory and a lifecycle-scoped
 * coroutine that refreshes the icon, temperature and name views. setupContent and bindContent do
 * nothing, so all setup happens here.
 */
package ui.timemarker

import C6.u_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.weather.cards.HourlyForecast
import app.weather.cards.WindDirectionTile
import app.weather.ext.asFlowWithBuffer
import app.weather.ext.cardBackgroundColor
import app.startup.BaseWeatherFragment
import app.weather.flow.CityClickListener
import app.weather.flow.IndexedListMapper
import app.weather.flow.ScrollListener
import app.notification.Debounce as WeatherObserverAdapter
import app.weather.render.ObserverFactory
import app.weather.util.createAdapterWithData
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.app.weather_12.fragment.data_prec.DataPrecAxisView
import fenvaro.weather.lib.ui.image_view.OptimizedImageView
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlin.math.max

class PrecCardInflater : BaseWeatherFragment(0) {
    override suspend fun inflateContent(
        inflater: LayoutInflater,
        parent: ConstraintLayout,
    ): View? {
        // A missing arguments bundle or key gives 0, which then goes to the lookup like any other
        // id.
        val cityId = arguments?.getInt("cityId", 0) ?: 0
        // An unknown city ends inflation with null, so no content view is built.
        val city = y1_2.e().findItem(cityId) ?: return null
        // toList suspends until the forecast flow completes, so the card is built only from the
        // full list.
        val data = city.observeForecast(null).asFlowWithBuffer(72).toList()
        // Guards every data[0] access below; an empty list yields no view.
        if (data.isEmpty()) return null
        val root = inflater.inflate(R.layout.app_weather_card_hourly_prec, parent, false)
        bindHeader(root, getHostActivity().getString(R.string.app_prec))
        // The colour comes from the first item only and is applied to each direct CardView child
        // of the container.
        val cardColor = data[0].cardBackgroundColor()

        (root.findViewById<View>(2131296513) as ViewGroup).children.toList()
            .filterIsInstance<CardView>()
            .forEach { view ->
                view.setCardBackgroundColor(cardColor)
            }
        // Largest precipitation amount over the loaded hours, used to scale the axis.
        val maxPrec = data.maxOf { item ->
            ((item as HourlyForecast).hours.firstOrNull { it is WindDirectionTile } as WindDirectionTile?)
                ?.rawValue ?: 0.0
        }
        // The background view shows only when no hour has a positive value; for example, all tiles
        // at 0.0 give maxPrec 0.0, so it is visible.
        root.findViewById<View>(R.id.weather_bg_prct).visibility = if (maxPrec > 0.0) View.GONE else View.VISIBLE
        // Assumes the first item is an HourlyForecast; any other type throws here.
        root.findViewById<OptimizedTextView>(R.id.ccp_tv_prec_value).text = (data[0] as HourlyForecast).summary
        val precTile =
            (data[0] as HourlyForecast).hours.firstOrNull { it is WindDirectionTile } as WindDirectionTile?
        root.findViewById<OptimizedTextView>(R.id.ccp_tv_max_min_prec).text = if (precTile == null) {
            ""
        } else {
            "${precTile.title} : ${precTile.valueText}"
        }
        // Tapping this view passes the same cityId, with 2, to the click handler.
        root.findViewById<View>(2131296493).setOnClickListener(CityClickListener(cityId, 2))
        val axisView = root.findViewById<DataPrecAxisView>(R.id.v_prec_axis)
        // The axis runs from 0.0 up to maxPrec, so both ends are formatted the same way.
        val maxText = d_2.h(y1_2.d(), maxPrec, false)
        val minText = d_2.h(y1_2.d(), 0.0, false)
        axisView.maxLabel = maxText
        axisView.minLabel = minText
        with(axisView.textPaint) {
            // Measuring with the axis view's own paint reserves room for the wider of the two
            // labels.
            axisView.measuredTextWidth = max(measureText(maxText), measureText(minText))
        }
        // A new layout pass is needed so the changed labels and width take effect.
        axisView.requestLayout()

        val recyclerView = root.findViewById<RecyclerView>(R.id.weather_rc_prec)
        recyclerView.layoutManager = LinearLayoutManager(getHostActivity(), RecyclerView.HORIZONTAL, false)
        // scrollPos starts at 0 and is shared by the scroll listener, the item factory and the
        // collector below.
        val scrollPos = W7.I_2(0)
        recyclerView.addOnScrollListener(ScrollListener(root.findViewById<View>(R.id.day_data), scrollPos, 1))
        // Items get the same maxPrec as the axis, so both use one maximum.
        recyclerView.setAdapter(data.createAdapterWithData(MarkerViewFactory(this, recyclerView, scrollPos, maxPrec)))
        val weatherView = root.findViewById<OptimizedImageView>(R.id.ccp_weather_icon)
        val tempView = root.findViewById<OptimizedTextView>(R.id.ccp_weather_temp)
        val summaryView = root.findViewById<OptimizedTextView>(R.id.ccp_weather_name)
        // Launched on lifecycleScope, so collection stops with the fragment's lifecycle, and runs
        // on Main because it updates views.
        lifecycleScope.launch(Dispatchers.Main) {
            val ref = u_2()
            // Each position from scrollPos is matched against data to refresh the weather icon,
            // temperature and name views.
            scrollPos.collect(
                IndexedListMapper(
                    WeatherObserverAdapter(
                        ObserverFactory(tempView, summaryView, this@PrecCardInflater, ref, weatherView),
                        10
                    ),
                    data,
                    7
                )
            )
        }
        // Returns right away; the collector launched above keeps running in the background.
        return root
    }

    /**
     * No-op because inflateContent already configures the whole view.
     */
    override fun setupContent(view: View): Unit = Unit

    override fun bindContent(view: View) = Unit
}
