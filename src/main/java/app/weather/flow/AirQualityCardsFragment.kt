/*
 * Builds an air-quality screen for one city from a 24-hour forecast. The first hour sets the card
 * colour, the AQI texts and the arc gauge. Each of the first six chart cards gets a horizontal bar
 * list of one pollutant across all hours, and each bar is coloured by pollutantColor. Each level
 * card gets fixed texts and an icon tint by its position. toggleExpand, together with one shared
 * ExpandState, hides the charts after the second when the screen is built, then flips them on each
 * tap of the arrow.
 */
package app.weather.flow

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
import app.startup.BaseWeatherFragment
import chart.BarItemBinder
import color.ColorBlender
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.app.weather_12.fragment.data_air_quality.DataAirQualityDashboardView
import fenvaro.weather.lib.ui.image_view.OptimizedImageView
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import forecast.AirQualityForecast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import location.LocationMapper
import model.AirQualityHour
import app.weather.cards.SummaryItem as LevelItem
import model.Measurement
import palette.AqiColors
import pollutant.Aqi
import pollutant.No2
import pollutant.O3
import pollutant.Pm10
import pollutant.Pm25
import pollutant.Pollutant
import pollutant.So2
import snap.OffsetSnapHelper
import widget.BarAdapters
import widget.ChartMetrics

class AirQualityCardsFragment : BaseWeatherFragment(0) {

    /**
     * Builds the whole view in one pass, and returns null when the city is not found or the
     * forecast has no hours. setupContent and bindContent are left empty.
     */
    override suspend fun inflateContent(inflater: LayoutInflater, layout: ConstraintLayout): View? {
        // A missing argument or missing bundle both fall back to city id 0.
        val cityId = arguments?.getInt("cityId", 0) ?: 0
        val cityRepository = y1_2.e()
        val cityEntity = cityRepository.findItem(cityId) ?: return null

        // Takes only the first emission of the hourly flow, so the screen shows one snapshot and
        // does not update later.
        val weatherData = AirQualityForecast.hourly(LocationMapper.fromCity(cityEntity), 24).first()

        if (weatherData.isEmpty()) return null

        val root = inflater.inflate(R.layout.fragment_air_quality_cards, layout, false)!!
        BaseWeatherFragment.bindHeader(root, requireContext().getString(R.string.air_quality_title))
        root.findViewById<View>(R.id.menu).setOnClickListener(CityClickListener(cityId, 0))

        // The colour comes from the first (current) hour and is applied to every CardView child of
        // linearCard; other child views keep their background.
        val cardColor = AirQualityForecast.cardColor(weatherData[0])
        root.findViewById<ViewGroup>(R.id.linearCard).children.toList().filterIsInstance<CardView>().forEach { card ->
            card.setCardBackgroundColor(cardColor)
        }

        val aqi = weatherData[0].hours.find { it is Aqi } as Aqi?
        aqi?.let {
            root.findViewById<OptimizedTextView>(R.id.tvCardInfo1).text =
                "${requireContext().getString(R.string.card_aqi_level)} : ${it.getValueText()}"
        }

        // Both level texts are set only when the first hour holds a LevelItem; otherwise they keep
        // their layout text.
        val levelCard = weatherData[0].hours.find { it is LevelItem } as LevelItem?
        levelCard?.let {
            root.findViewById<OptimizedTextView>(R.id.aqiLevelLabelTextView).text = "Level : " + it.getValueText()
            root.findViewById<OptimizedTextView>(R.id.aqiLevelTextView).text = it.getValueText()
        }
        val aqiCard = weatherData[0].hours.find { it is Aqi } as Aqi?
        aqiCard?.let {
            root.findViewById<OptimizedTextView>(R.id.aqiValueTextView).text = it.getValueText()
            // The gauge fraction is the AQI over 300, for example 150 / 300 = 0.5.
            val arcFraction = (it.getValue() / 300).toFloat()
            root.findViewById<DataAirQualityDashboardView>(R.id.aqiArcDashboardView).setFraction(arcFraction)
        }

        val snapHelper = OffsetSnapHelper(20)
        val paint = Paint()

        // The widest pollutant name, used so that every chart card gets the same title width
        val longestMetricName = arrayOf(
            (weatherData[0].hours.find { it is Aqi } as Aqi?)?.getName() ?: "",
            (weatherData[0].hours.find { it is Pm10 } as Pm10?)?.getName() ?: "",
            (weatherData[0].hours.find { it is Pm25 } as Pm25?)?.getName() ?: "",
            (weatherData[0].hours.find { it is So2 } as So2?)?.getName() ?: "",
            (weatherData[0].hours.find { it is O3 } as O3?)?.getName() ?: "",
            (weatherData[0].hours.find { it is No2 } as No2?)?.getName() ?: "",
        ).maxBy { paint.measureText(it) }

        // The cards are the current children of this view group, in layout order, and that order
        // decides which pollutant each card charts.
        val metricCards = root.findViewById<ViewGroup>(R.id.pollutantRecyclerView).children.toList()
        metricCards.forEachIndexed { i, view ->
            // Each of the first six cards charts one pollutant; further cards stay untouched
            val selector: (AirQualityHour) -> Pollutant? = when (i) {
                0 -> { hour -> hour.hours.find { it is Aqi } as Aqi? }
                1 -> { hour -> hour.hours.find { it is Pm10 } as Pm10? }
                2 -> { hour -> hour.hours.find { it is Pm25 } as Pm25? }
                3 -> { hour -> hour.hours.find { it is So2 } as So2? }
                4 -> { hour -> hour.hours.find { it is O3 } as O3? }
                5 -> { hour -> hour.hours.find { it is No2 } as No2? }
                else -> return@forEachIndexed
            }
            // currentItem supplies the card title, and the hourly values are read through the same
            // selector.
            val currentItem = selector(weatherData[0])
            // Any hour that lacks the pollutant counts as 1.0 when finding the maximum.
            val maxVal = weatherData.maxOf { cityData -> selector(cityData)?.getValue() ?: 1.0 }

            val items = weatherData.map { cityData ->
                val itemValue = selector(cityData)
                // Here a missing pollutant counts as 0.0. Example: with a max of 80, a value of 20
                // gives a bar fraction of 0.25.
                val v = itemValue?.getValue() ?: 0.0
                // The guard avoids dividing by a zero or negative maximum; every bar then gets a
                // fraction of 0.
                val fraction = if (maxVal > 0.0) (v / maxVal).toFloat() else 0f
                Triple(cityData, fraction, pollutantColor(itemValue))
            }

            view.findViewById<OptimizedTextView>(R.id.pollutantName).apply {
                text = currentItem?.getName()
                translationY = ChartMetrics.titleOffset()
            }
            // Every card shows the same longestMetricName string, which was picked by measured
            // text width with a default Paint.
            view.findViewById<OptimizedTextView>(R.id.pollutantValue).text = longestMetricName
            val recyclerView = view.findViewById<RecyclerView>(R.id.rvWeather)
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // One OffsetSnapHelper instance is attached in turn to each card's RecyclerView.
            snapHelper.attachToRecyclerView(recyclerView)
            // Each card has its own selected position, starting at 0. The scroll listener, the bar
            // binder and the collector below all receive this same flow.
            val selected = MutableStateFlow(0)
            val lineView = view.findViewById<View>(R.id.lineChart)
            recyclerView.addOnScrollListener(ScrollListener(lineView, selected, 0))
            recyclerView.adapter = BarAdapters.create(items, BarItemBinder(this, recyclerView, selected))
            val nameView = lineView.findViewById<OptimizedTextView>(R.id.lineName)
            nameView.text = currentItem?.getName()
            val valueView = lineView.findViewById<OptimizedTextView>(R.id.drawItemButton)
            // The collector lives until lifecycleScope is cancelled. It shows the value text of
            // the hour at the selected position, or null when that position is outside the list.
            lifecycleScope.launch(Dispatchers.Main) {
                selected.collect { position ->
                    valueView.text = weatherData.getOrNull(position)?.let(selector)?.getValueText()
                }
            }
        }

        val toggleView = root.findViewById<View>(R.id.ivExpandLess)
        val expandState = ExpandState()
        // Collapsing once here means cards from index 2 onward start hidden and the arrow starts
        // unrotated.
        toggleExpand(expandState, metricCards, toggleView, false)
        // The listener reads expandState on each tap, so every click inverts the state stored by
        // the previous call.
        toggleView.setOnClickListener { toggleExpand(expandState, metricCards, toggleView, !expandState.expanded) }

        // pollutantItems maps each level card's index to level 1 to 6, and each of the four when
        // blocks below uses it to pick that level's title, effect, advice and colour.
        val pollutantItems = arrayOf(1, 2, 3, 4, 5, 6)

        val levelCards = root.findViewById<ViewGroup>(R.id.linearLevel).children.toList()
        levelCards.forEachIndexed { idx, card ->
            card.findViewById<OptimizedTextView>(R.id.tvCardInfo1).text = when (pollutantItems[idx]) {
                1 -> requireContext().getString(R.string.aqi_level_1)
                2 -> requireContext().getString(R.string.aqi_level_2)
                3 -> requireContext().getString(R.string.aqi_level_3)
                4 -> requireContext().getString(R.string.aqi_level_4)
                5 -> requireContext().getString(R.string.aqi_level_5)
                6 -> requireContext().getString(R.string.aqi_level_6)
                else -> ""
            }
            card.findViewById<OptimizedTextView>(R.id.tvCardInfo2).text = when (pollutantItems[idx]) {
                1 -> requireContext().getString(R.string.aqi_level_1_effect)
                2 -> requireContext().getString(R.string.aqi_level_2_effect)
                3 -> requireContext().getString(R.string.aqi_level_3_effect)
                4 -> requireContext().getString(R.string.aqi_level_4_effect)
                5 -> requireContext().getString(R.string.aqi_level_5_effect)
                6 -> requireContext().getString(R.string.aqi_level_6_effect)
                else -> ""
            }
            card.findViewById<OptimizedTextView>(R.id.tvCardInfo3).text = when (pollutantItems[idx]) {
                1 -> requireContext().getString(R.string.aqi_level_1_advice)
                2 -> requireContext().getString(R.string.aqi_level_2_advice)
                3 -> requireContext().getString(R.string.aqi_level_3_advice)
                4 -> requireContext().getString(R.string.aqi_level_4_advice)
                5 -> requireContext().getString(R.string.aqi_level_5_advice)
                6 -> requireContext().getString(R.string.aqi_level_6_advice)
                else -> ""
            }
            // The tint follows the same level number as the texts, and falls back to
            // AqiColors.DEFAULT for any other number.
            card.findViewById<OptimizedImageView>(R.id.levelIcon).setColorFilter(
                when (pollutantItems[idx]) {
                    1 -> AqiColors.LEVEL_1
                    2 -> AqiColors.LEVEL_2
                    3 -> AqiColors.LEVEL_3
                    4 -> AqiColors.LEVEL_4
                    5 -> AqiColors.LEVEL_5
                    6 -> AqiColors.LEVEL_6
                    else -> AqiColors.DEFAULT
                }
            )
        }

        return root
    }

    override fun setupContent(view: View) {
    }

    override fun bindContent(view: View) {
    }

    companion object {

        // Blends the level colours of the two breakpoints that enclose the pollutant's value
        @JvmStatic
        fun pollutantColor(item: Measurement?): Int {
            // A null item, such as an hour without that pollutant, gets the default colour instead
            // of a blend.
            if (item == null) return AqiColors.DEFAULT
            val pollutant = item as Pollutant
            // Each pollutant type has six ascending breakpoints, paired index by index with the
            // six level colours below.
            val stops = when (item) {
                is Aqi -> intArrayOf(0, 50, 100, 150, 200, 300)
                is Pm10 -> intArrayOf(0, 50, 150, 250, 350, 450)
                is So2 -> intArrayOf(0, 150, 500, 560, 800, 1600)
                is Pm25 -> intArrayOf(0, 5, 10, 35, 60, 90)
                is No2 -> intArrayOf(0, 100, 200, 700, 1200, 2340)
                is O3 -> intArrayOf(0, 160, 200, 300, 400, 800)
                else -> throw NoWhenBranchMatchedException()
            }
            val colors = intArrayOf(
                AqiColors.LEVEL_1,
                AqiColors.LEVEL_2,
                AqiColors.LEVEL_3,
                AqiColors.LEVEL_4,
                AqiColors.LEVEL_5,
                AqiColors.LEVEL_6,
            )
            val value = pollutant.rawValue
            val n = stops.size
            // index becomes the first breakpoint strictly above the value, or stays -1 when the
            // value is at or above the last one.
            var index = -1
            for (i in 0 until n) {
                if (value < stops[i]) { index = i; break }
            }
            // A value below the first breakpoint takes the first colour, and a value at or above
            // the last one takes the last colour. Example for Aqi: 75 first falls below 100 at
            // index 2, so t = (75 - 50) / (100 - 50) = 0.5. LEVEL_2 and LEVEL_3 are then passed to
            // blend with 0.5. A value of 0 lands at index 1 with t = 0.
            return when (index) {
                0 -> colors[0]
                -1 -> colors[n - 1]
                else -> {
                    val t = (value - stops[index - 1]) / (stops[index] - stops[index - 1])
                    ColorBlender.blend(colors[index - 1], t.toFloat(), colors[index])
                }
            }
        }

        // Shows or hides every chart card after the first two and turns the toggle arrow
        @JvmStatic
        fun toggleExpand(
            state: ExpandState,
            pollutantCards: List<View>,
            toggleView: View,
            expand: Boolean,
        ) {
            // The new state is stored before the views change, and the rotation below reads it
            // back.
            state.expanded = expand
            // The subList is a view over indices 2 to the end, so the first two cards always stay
            // as they are.
            pollutantCards.subList(2, pollutantCards.size).forEach {
                it.visibility = if (expand) View.VISIBLE else View.GONE
            }
            toggleView.rotation = if (state.expanded) 180f else 0f
        }

        /**
         * A mutable holder that lets the click listener and toggleExpand share the current
         * expanded flag across calls.
         */
        class ExpandState {
            var expanded: Boolean = false
        }
    }

}
