/*
 * Builds a humidity detail card: inflateContent loads a city's hourly forecasts, draws a DataCurve
 * of their humidity values and shows one horizontal RecyclerView item per forecast. A scrubber
 * decoration on the list and a HumidityCollector share one MutableStateFlow of the selected index,
 * which links the chart to the info views. Resource ids come from the companion constants and the
 * private objects.
 */
package app.humidity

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
import app.startup.BaseWeatherFragment
import app.weather.util.createAdapterWithData
import U7.c_2 as ChangeDispatcher
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.fragment.data_humidity.DataHumidityAxisView
import fenvaro.weather.lib.ui.image_view.OptimizedImageView
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import app.weather.cards.AqiTile as MetricTile
import app.core.AppHelper
import app.weather.flow.CityClickListener
import app.weather.ext.asFlowWithBuffer
import app.weather.ext.cardBackgroundColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Humidity detail card.
 */
class HumidityCardFragment : BaseWeatherFragment(0) {

    /**
     * Both overrides do nothing because the whole card is built in inflateContent.
     */
    override fun setupContent(contentView: View) { /* no-op */ }
    override fun bindContent(view: View) { /* no-op */ }

    /**
     * Builds the humidity card for the city given in the arguments; returns null
     * when the city or its forecast is missing.
     */
    override suspend fun inflateContent(
        inflater: LayoutInflater,
        container: ConstraintLayout
    ): View? {
        // A missing argument bundle or key falls back to city id 0.
        val cityId = arguments?.getInt("cityId", 0) ?: 0
        val repository = y1_2.e()
        val city = repository.findItem(cityId) ?: return null
        // The buffered flow is collected to the end before any view is built, so this call
        // suspends until it completes.
        val hourly = city.observeForecast(null)
            .asFlowWithBuffer(72)
            .toList()
        if (hourly.isEmpty()) {
            return null
        }
        val root = inflater.inflate(Layout.toInt(), container, false)
        bindHeader(root, requireContext().getString(TitleString))

        // The first forecast's colour goes to every CardView that is a direct child of the chart
        // container.
        val backgroundColor = hourly[0].cardBackgroundColor()
        root.findViewById<ViewGroup>(ChartContainer.toInt())
            .children
            .toList()
            .filterIsInstance<CardView>()
            .forEach { it.setCardBackgroundColor(backgroundColor) }
        root.findViewById<View>(BackButton.toInt())
            .setOnClickListener(CityClickListener(cityId, 1))

        hourly[0]
            .hours
            .filterIsInstance<MetricTile>()
            .firstOrNull()
            ?.let { tile ->
                val commentView: OptimizedTextView = root.findViewById(CommentText.toInt())
                commentView.text = "${(tile as tiles.ForecastEntry).title} : ${tile.valueText}"
            }

        // Forecasts without a MetricTile or raw value sit at 0f, so the points match the hours.
        val humidity = hourly.map { forecast ->
            forecast.hours.filterIsInstance<MetricTile>().firstOrNull()?.rawValue?.toFloat() ?: 0f
        }
        // The list is never empty here because hourly was checked, so the 0f fallback is not
        // reached; values 40, 65 and 0 give a maximum of 65.
        val dataMax = humidity.maxOrNull() ?: 0f
        // The curve spans 0f to dataMax, so the top of the chart matches the highest hour.
        val curve = DataCurve("DataHumidity", humidity, 0f, dataMax)
        // The path width grows with the hour count, for example 72 forecasts give 72 times
        // MarkerView.WIDTH.
        curve.updatePath(
            hourly.size.toFloat() * MarkerView.WIDTH,
            MarkerView.labelY - MarkerView.pathOffset
        )
        val axisView: DataHumidityAxisView = root.findViewById(LabelList.toInt())
        val maxLabel = AppHelper.formatValue(dataMax.toDouble(), false)
        val minLabel = AppHelper.formatValue(0.0, false)
        axisView.maxLabel = maxLabel
        axisView.minLabel = minLabel
        val paint = axisView.textPaint
        // The axis reserves the width of the wider of its two labels so that both fit.
        axisView.measuredTextWidth = max(paint.measureText(maxLabel), paint.measureText(minLabel))
        axisView.requestLayout()
        // Each forecast is paired with a CurveSection that shares the one curve and knows its own
        // index.
        val sections = hourly.mapIndexed { index, forecast ->
            forecast to CurveSection(curve, index)
        }
        // List is already an Int constant, so it needs no toInt call.
        val recycler: RecyclerView = root.findViewById(List)
        recycler.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recycler.adapter = sections.createAdapterWithData(ChangeDispatcher(this, 2, recycler))
        val rulerView: View = root.findViewById(Ruler.toInt())
        // Starts at -1 so no hour is selected; the decoration and the collector below receive this
        // same flow.
        val selectedIndex = MutableStateFlow(-1)
        recycler.addItemDecoration(
            ScrubberDecoration(curve, rulerView, selectedIndex, 0)
        )

        val iconView: OptimizedImageView = root.findViewById(TileInfoIcon.toInt())
        val labelView: OptimizedTextView = root.findViewById(TileInfoLabel.toInt())
        val unitView: OptimizedTextView = root.findViewById(TileInfoUnit.toInt())
        val valueView: OptimizedTextView = root.findViewById(TileInfoValue.toInt())
        val measureView: OptimizedTextView = root.findViewById(Measure.toInt())
        val measurePaint = Paint()
        // Show the widest value text so the view reserves enough room for every entry.
        measureView.text = hourly
            .map { hourlyForecast ->
                hourlyForecast.hours
                    .filterIsInstance<MetricTile>()
                    .firstOrNull()
                    ?.valueText
                    ?: ""
            }
            .maxBy { measurePaint.measureText(it) }

        // Runs in the fragment's lifecycleScope, and collecting the state flow never completes, so
        // the job lasts until that scope is cancelled.
        lifecycleScope.launch(Dispatchers.Main) {
            HumidityCollector(
                dataFlow = selectedIndex,
                iconView = iconView,
                summaryView = unitView,
                minView = valueView,
                maxView = labelView,
                entries = hourly
            ).collect()
        }
        return root
    }

    /**
     * Resource ids passed to inflate, findViewById and getString.
     */
    companion object {
        const val Measure = 2131296502

        const val List = 2131296494

        const val Layout = 2131492943

        const val LabelList = 2131296492

        const val Ruler = 2131296511

        const val CommentText = 2131296548

        const val TileInfoValue = 2131296501

        const val TitleString = 2131886657
    }

    /**
     * These objects supply further ids through toInt and are used the same way as the constants.
     */
    private object ChartContainer {
        fun toInt(): Int = 2131296513
    }

    private object BackButton {
        fun toInt(): Int = 2131296493
    }

    private object TileInfoIcon {
        fun toInt(): Int = 2131296495
    }

    private object TileInfoLabel {
        fun toInt(): Int = 2131296498
    }

    private object TileInfoUnit {
        fun toInt(): Int = 2131296499
    }
}
