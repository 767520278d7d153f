/*
 * Builds the wind detail card for one city by reading its hourly forecast, filling the header from
 * the first hour, and drawing wind and gust curves in a horizontal list scaled to the largest
 * value found. windOf and gustOf pick the readings out of each hour by type, and every chart step
 * reuses them, so an hour without a reading plots as zero. A state flow holding the selected bar
 * index is shared by the list's item decoration and WindChartCollector, which fills the detail
 * labels. The fixed description rows at the bottom are filled by position from three parallel
 * resource arrays.
 */
package app.weather.wind

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.startup.BaseWeatherFragment
import app.weather.adapter.ItemDispatcher as ResidueCodeProvider
import app.weather.ext.asFlowWithBuffer
import app.weather.ext.cardBackgroundColor
import app.weather.cards.HourlyForecast
import app.weather.cards.WindSpeedCard as WindValue
import app.curve.DataCurve as ChartCurve
import app.curve.CurveSection
import app.weather.cards.PressureCard2 as GustValue
import app.weather.flow.CityClickListener
import app.weather.ui3.ThumbDecoration
import app.weather.util.createAdapterWithData
import fenvaro.weather.app.weather_12.R
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.fragment.data_wind.DataWindAxisView
import fenvaro.weather.lib.ui.image_view.OptimizedImageView
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

/**
 * Passes 0 to the base fragment and leaves setupContent and bindContent empty, so all content
 * comes from inflateContent.
 */
class WindCardFactory : BaseWeatherFragment(0) {

    override suspend fun inflateContent(
        inflater: LayoutInflater,
        root: ConstraintLayout
    ): View? {
        // A missing argument bundle and a missing key both give city id 0, which is still looked
        // up like any other id.
        val cityId = arguments?.getInt("cityId", 0) ?: 0
        val weather = y1_2.e().findItem(cityId) ?: return null
        // toList below suspends until this flow completes, so the whole forecast is held in memory
        // before any view is touched.
        val forecastFlow = asFlowWithBuffer(weather.observeForecast(null), 72)
        val forecastItems: List<HourlyForecast> = forecastFlow.toList()
        // An empty forecast yields no card, which also keeps the later reads of index 0, maxOf and
        // maxBy from failing on an empty list.
        if (forecastItems.isEmpty()) return null

        val cardView = inflater.inflate(R.layout.fenvaro_data_info_wind, root, false)
        val titleText = V().getString(R.string.tabWind)
        BaseWeatherFragment.bindHeader(cardView, titleText)

        // Only direct children of the card layout are listed, so only CardViews at that level take
        // the first hour's background colour.
        val cardFillColor = forecastItems[0].cardBackgroundColor()

        val cardLayout = cardView.findViewById<ViewGroup>(R.id.fenvaro_dataInfoWindCardLayout)
        val cardList = cardLayout.children.toList()
        for (cardChild in cardList.filterIsInstance<CardView>()) {
            cardChild.setCardBackgroundColor(cardFillColor)
        }

        // Wind speed and gust of the first forecast hour in the header
        val latestWindSection = windOf(forecastItems[0])
        val latestGustSection = gustOf(forecastItems[0])
        if (latestWindSection != null) {
            cardView.findViewById<OptimizedTextView>(R.id.fenvaro_dataInfoWaterPositionTv).setText(
                latestWindSection.title + " : " + latestWindSection.valueText
            )
        }
        if (latestGustSection != null) {
            cardView.findViewById<OptimizedTextView>(R.id.fenvaro_dataInfoWaterDepthTv).setText(
                latestGustSection.title + " : " + latestGustSection.valueText
            )
        }

        // The header click is bound to the same city id that was used for the lookup.
        cardView.findViewById<View>(R.id.fenvaro_dataInfoFlHeader).setOnClickListener(CityClickListener(cityId, 7))

        // The largest wind or gust value scales the chart
        val maxChartValue = forecastItems.maxOf { item ->
            val wind = windOf(item)
            val windForY = if (wind != null) wind.value.toFloat() else 0f
            val gust = gustOf(item)
            val gustForY = if (gust != null) gust.value.toFloat() else 0f
            maxOf(windForY, gustForY)
        }

        val yMaxStr = d_2.j(y1_2.d(), maxChartValue.toDouble(), false)
        val yLabelStr = d_2.j(y1_2.d(), 0.0, false)

        // Set Y-axis labels
        val windAxisView = cardView.findViewById<DataWindAxisView>(R.id.fenvaro_dataInfoWindAxisView)
        windAxisView.maxLabel = yMaxStr
        windAxisView.minLabel = yLabelStr
        val paint = windAxisView.textPaint
        // The axis view is widened to the wider of the two labels and then relaid out, because its
        // size changed after the first layout.
        val maxTextWidth = maxOf(paint.measureText(yMaxStr), paint.measureText(yLabelStr))
        windAxisView.extraWidth = maxTextWidth
        windAxisView.requestLayout()

        // Build curve data points
        val gustPoints = forecastItems.map { item ->
            val gust = gustOf(item)
            if (gust != null) gust.value.toFloat() else 0f
        }
        // Both curves share the range 0 to maxChartValue, so wind and gust are drawn on one
        // vertical scale.
        val gustCurve = ChartCurve("DataGust", gustPoints, 0f, maxChartValue)
        val windPoints = forecastItems.map { item ->
            val wind = windOf(item)
            if (wind != null) wind.value.toFloat() else 0f
        }
        val windCurve = ChartCurve("DataWind", windPoints, 0f, maxChartValue)

        // Each hour gets FILL_WIDTH of horizontal space, so 24 hours span 24 × FILL_WIDTH, and the
        // height stops BASELINE_GAP above the baseline.
        val chartWidth = WindMarkerView.FILL_WIDTH.toFloat() * forecastItems.size
        val chartHeight = WindMarkerView.BASELINE_Y - WindMarkerView.BASELINE_GAP
        gustCurve.updatePath(chartWidth, chartHeight)
        windCurve.updatePath(chartWidth, chartHeight)

        // Build chart data model list
        val chartDataList = forecastItems.mapIndexed { index, item ->
            Triple(item, CurveSection(gustCurve, index), CurveSection(windCurve, index))
        }

        val recyclerView = cardView.findViewById<RecyclerView>(R.id.fenvaro_dataInfoWindChartRecyclerView)
        // Horizontal layout puts one item per forecast hour side by side, matching the width used
        // for the curve paths.
        recyclerView.setLayoutManager(LinearLayoutManager(V(), LinearLayoutManager.HORIZONTAL, false))
        val adapter = createAdapterWithData(
            chartDataList,
            ResidueCodeProvider(this, 10, recyclerView)
        )

        recyclerView.setAdapter(adapter)
        val diffView = cardView.findViewById<View>(R.id.fenvaro_dataInfoViewIndicatorResidueCode)
        // Starts at -1, an index outside the list; the same flow is handed to the decoration and
        // to the collector below.
        val selectedBarIndex = MutableStateFlow(-1)
        recyclerView.addItemDecoration(
            ThumbDecoration(gustCurve, windCurve, diffView, selectedBarIndex, 1)
        )

        val iconView = cardView.findViewById<OptimizedImageView>(R.id.fenvaro_dataInfoHumidityPositionIv)
        val primaryLabel = cardView.findViewById<OptimizedTextView>(R.id.fenvaro_dataInfoWindPositionIv)
        val secondaryLabel = cardView.findViewById<OptimizedTextView>(R.id.fenvaro_dataInfoHumidityRecordMin)
        val tertiaryLabel = cardView.findViewById<OptimizedTextView>(R.id.fenvaro_dataInfoHumidityRecordMax)
        val tvInfoGust: TextView = cardView.findViewById<OptimizedTextView>(R.id.fenvaro_dataInfoWindTvInfoGust)

        // The widest "wind-gust" text sizes the gust info view
        val textPaint = Paint()
        // Wind "12" with gust "18" gives "12-18", gust alone gives "-18", and an hour with neither
        // reading gives an empty string.
        val rangeTexts = forecastItems.map { item ->
            val wind = windOf(item)
            var text = ""
            if (wind != null) {
                text = "" + wind.valueText
            }
            val gust = gustOf(item)
            if (gust != null) {
                text = text + "-" + gust.valueText
            }
            text
        }
        // Widths come from a fresh default Paint rather than the view's own paint, and the widest
        // text is set on the gust view.
        val sampleText = rangeTexts.maxBy { textPaint.measureText(it) }
        tvInfoGust.setText(sampleText)

        // Show the selected bar's values in the detail views
        lifecycleScope.launch(
            Dispatchers.Main,
            block = WindChartCollector(
                flow = selectedBarIndex,
                windItems = forecastItems,
                primaryLabel = primaryLabel,
                owner = this,
                iconView = iconView,
                secondaryLabel = secondaryLabel,
                tertiaryLabel = tertiaryLabel
            )
        )

        // The three arrays are read in parallel by row position, so they must keep the same length
        // and order, and the second layout may hold at most 13 rows.
        val titleStrings = arrayOf(
            2131886755, 2131886756, 2131886760, 2131886761, 2131886762, 2131886763, 2131886764,
            2131886765, 2131886766, 2131886767, 2131886757, 2131886758, 2131886759
        )
        val summaryStrings = arrayOf(
            2131886768, 2131886769, 2131886773, 2131886774, 2131886775, 2131886776, 2131886777,
            2131886778, 2131886779, 2131886780, 2131886770, 2131886771, 2131886772
        )
        val iconResources = arrayOf(
            2131231265, 2131231266, 2131231267, 2131231268, 2131231269, 2131231270, 2131231271,
            2131231272, 2131231273, 2131231274, 2131231275, 2131231276, 2131231277
        )

        val windDescLayout = cardView.findViewById<ViewGroup>(R.id.fenvaro_dataInfoWindCardLayout2)
        val windDescList = windDescLayout.children.toList()
        // Each row is filled by its position among the layout's direct children, with title,
        // summary and icon taken at the same index.
        windDescList.mapIndexed { index, windDescChild ->
            val descTitle = windDescChild.findViewById<OptimizedTextView>(R.id.fenvaro_dataInfoWindLeftTitle)
            descTitle.setText(V().getString(titleStrings[index]))
            val descSummary = windDescChild.findViewById<OptimizedTextView>(R.id.fenvaro_dataInfoWindLeftSummary)
            descSummary.setText(V().getString(summaryStrings[index]))
            val descIcon = windDescChild.findViewById<OptimizedImageView>(R.id.fenvaro_dataInfoWindLeftAppIconImage)
            descIcon.setImageResource(iconResources[index])
        }
        return cardView
    }

    // First wind speed value of a forecast hour, if any
    private fun windOf(item: HourlyForecast): WindValue? =
        item.hours.firstOrNull { it is WindValue } as WindValue?

    // First gust value of a forecast hour, if any
    private fun gustOf(item: HourlyForecast): GustValue? =
        item.hours.firstOrNull { it is GustValue } as GustValue?

    override fun setupContent(view: View) {
    }

    /**
     * Left empty because the view is fully built and bound in inflateContent.
     */
    override fun bindContent(view: View) {
    }
}
