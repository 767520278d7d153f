/*
 * Builds a page that charts one air-quality value across a city's forecasts. The page loads the
 * city item and collects its forecast flow into a list, returning null when either is missing.
 * Otherwise it inflates the layout and plots the first AirQualityCard rawValue of each forecast as
 * a DataCurve ranging from 0 to the largest value. It then labels the axis with the formatted
 * extremes and fills a horizontal list that pairs each forecast with a CurveSection. One
 * MutableStateFlow of the selected index is handed both to the scrubber decoration and to a
 * coroutine that feeds the header views.
 */
package app.ruler

import C6.u_2
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curve.CurveSection
import app.curve.DataCurve
import app.humidity.HumidityBinder
import app.humidity.ScrubberDecoration
import app.notification.Debounce as BufferedBinder
import app.startup.BaseWeatherFragment
import app.weather.adapter.ItemDispatcher
import app.weather.cards.AirQualityCard
import app.weather.ext.asFlowWithBuffer
import app.weather.ext.cardBackgroundColor
import app.weather.flow.CityClickListener
import app.weather.flow.IndexedListMapper
import app.weather.util.createAdapterWithData
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.app.weather_12.fragment.data_visibility.DataVisibilityAxisView
import fenvaro.weather.lib.ui.image_view.OptimizedImageView
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

class DataVisibilityPage : BaseWeatherFragment(0) {

    override suspend fun inflateContent(inflater: LayoutInflater, container: ConstraintLayout): View? {
        // A missing argument bundle or key yields 0, which then goes to the lookup like any other
        // id.
        val cityId = arguments?.getInt("cityId", 0) ?: 0
        val item = y1_2.e().findItem(cityId) ?: return null

        val flow = asFlowWithBuffer(item.observeForecast(null), 72)
        // toList suspends until the flow completes, so inflation waits for every forecast before
        // anything is shown.
        val forecasts = flow.toList()
        // Returning here before inflating also guarantees that forecasts[0] exists for the reads
        // below.
        if (forecasts.isEmpty()) return null

        val view = inflater.inflate(R.layout.weather_data_visibility, container, false)
        bindHeader(view, hostActivity.getString(R.string.title_data_visibility))

        // The colour comes only from the first forecast and is applied to every card.
        val bgColor = forecasts[0].cardBackgroundColor()

        // Tint all CardViews
        view.findViewById<ViewGroup>(R.id.container_item).children
            .filterIsInstance<CardView>()
            .forEach { it.setCardBackgroundColor(bgColor) }

        view.findViewById<View>(R.id.btn_full_forecast)
            .setOnClickListener(CityClickListener(cityId, 6))

        // Header: read from forecasts[0]
        val currentAirQuality = forecasts[0].hours.filterIsInstance<AirQualityCard>().firstOrNull()
        // If the first forecast has no AirQualityCard, txtDes keeps whatever text the layout gives
        // it.
        currentAirQuality?.let {
            view.findViewById<OptimizedTextView>(R.id.txtDes).apply {
                text = "${it.description} : ${it.valueText}"
            }
        }

        // Curve: collect the AirQualityCard value of each forecast
        val curveData = forecasts.map { forecast ->
            forecast.hours.filterIsInstance<AirQualityCard>().firstOrNull()?.rawValue?.toFloat() ?: 0f
        }
        // Forecasts without an AirQualityCard sit at 0f in curveData, and if none have one,
        // the top of the range falls back to 0f.
        val maxValue = curveData.maxOrNull() ?: 0f

        // With values 12, 0 and 30 the range is 0 to 30, so 30 sits at the top. The path width
        // below grows by one TICK_LENGTH per forecast.
        val curve = DataCurve(
            "DataVisibility",
            curveData,
            0f,
            maxValue
        )

        // Update curve path
        curve.updatePath(
            RulerView.TICK_LENGTH.toFloat() * forecasts.size,
            RulerView.LABEL_Y - RulerView.PATH_OFFSET_Y
        )

        // Y-axis labels
        view.findViewById<DataVisibilityAxisView>(R.id.scale).apply {
            val maxLabel = d_2.g(y1_2.d(), maxValue.toDouble(), false)
            val minLabel = d_2.g(y1_2.d(), 0.0, false)
            topText = maxLabel
            bottomText = minLabel
            val textPaint = this.textPaint
            // The wider of the two labels sets contentWidth so that both fit, and requestLayout
            // applies the new width.
            contentWidth = maxOf(textPaint.measureText(maxLabel), textPaint.measureText(minLabel))
            requestLayout()
        }

        // Wrap each forecast with CurveSection
        val sections = forecasts.mapIndexed { index, forecast ->
            forecast to CurveSection(curve, index)
        }

        // Index of the selected forecast, -1 while none is selected
        val selectedIndex = MutableStateFlow(-1)
        view.findViewById<RecyclerView>(R.id.forecastList).apply {
            layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false)
            // Sections were built with mapIndexed, so each adapter position equals its
            // CurveSection index on the curve.
            adapter = createAdapterWithData(sections, ItemDispatcher(this@DataVisibilityPage, 9, this))
            addItemDecoration(ScrubberDecoration(curve, view.findViewById<View>(R.id.scrubber), selectedIndex, 1))
        }

        val icon = view.findViewById<OptimizedImageView>(R.id.imgIcon)
        val time = view.findViewById<OptimizedTextView>(R.id.time)
        val title = view.findViewById<OptimizedTextView>(R.id.txtCurrentTemp)
        val temp = view.findViewById<OptimizedTextView>(R.id.temp)

        // Show the widest value text in the label
        val label = view.findViewById<OptimizedTextView>(R.id.textTime)
        // A default Paint is used only to compare widths, not the label's own paint.
        val textPaint = Paint()
        // Forecasts lacking the card contribute an empty string. maxBy needs a non-empty list,
        // which the early return above ensures.
        val longestLabel = forecasts
            .map { it.hours.filterIsInstance<AirQualityCard>().firstOrNull()?.valueText ?: "" }
            .maxBy { textPaint.measureText(it) }
        label.text = longestLabel

        // Running in lifecycleScope ties the endless collection to the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            // Collect the selected index into the header views
            val binder = HumidityBinder(title, u_2(), icon, temp, time, 3)
            // StateFlow delivers its current value first, so the mapper receives -1 before any
            // selection. It skips an index equal to the previous one.
            selectedIndex.collect(IndexedListMapper(BufferedBinder(binder, 10), forecasts, 10))
        }

        return view
    }

    override fun setupContent(view: View) {}
    override fun bindContent(view: View) {}
}
