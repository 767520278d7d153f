/*
 * Builds a one-city 24-hour forecast screen from a fully collected list of hourly items, or
 * returns no view when the city or its forecast is missing. The first item sets the card colour,
 * the header texts and the comparison text. Temperature and feels-like values become two curves
 * that share one min/max scale, and that scale also labels the axis. A horizontal RecyclerView
 * shows one row per hour, each tied to its index in both curves. Its decoration receives a shared
 * StateFlow of the selected index, and a coroutine collects that flow to refresh the humidity
 * views, so the flow exists before the decoration is attached.
 */
package app.weather.ui3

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
import app.weather.adapter.ItemDispatcher
import app.weather.util.createAdapterWithData
import app.weather.flow.CityClickListener
import app.startup.BaseWeatherFragment
import app.weather.cards.HourlyForecast
import app.weather.cards.HourlyForecast as ForecastItem
import app.weather.ext.asFlowWithBuffer
import app.weather.ext.cardBackgroundColor
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.app.weather_12.fragment.data_temp.DataTempAxisView
import fenvaro.weather.lib.ui.image_view.OptimizedImageView
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ForecastFragment : BaseWeatherFragment(0) {

    override suspend fun inflateContent(inflater: LayoutInflater, parent: ConstraintLayout): View? {
        // Missing arguments and a missing key both give 0.
        val cid = arguments?.getInt("cityId", 0) ?: 0
        // Returning null here means no content view is inflated.
        val weather = y1_2.e().findItem(cid) ?: return null
        // toList suspends until the flow completes, so every hour is loaded before any view is
        // built.
        val hourly = weather.observeForecast(null).asFlowWithBuffer(72).toList()
        // The non-empty guarantee keeps the hourly[0] reads below safe.
        if (hourly.isEmpty()) return null

        val view = inflater.inflate(R.layout.coolook_layout_forecast24, parent, false)!!
        bindHeader(view, hostActivity.getString(R.string.forecast24))

        // children yields only direct children, so only CardViews sitting directly in
        // layoutContainer get the first hour's colour.
        val bgColor = hourly[0].cardBackgroundColor()

        view.findViewById<ViewGroup>(R.id.layoutContainer).children.toList()
            .filterIsInstance<CardView>()
            .forEach { it.setCardBackgroundColor(bgColor) }

        // The cast throws if the first item is not a HourlyForecast; the casts in the maps below
        // behave the same way.
        val dayItem = hourly[0] as HourlyForecast
        val feelHourly = dayItem.detail
        val tempHourly = dayItem.icon

        // Both header lines use the form "title : formattedValue".
        view.findViewById<OptimizedTextView>(R.id.sunriseTime).text =
            "${feelHourly.title} : ${feelHourly.formattedValue}"
        view.findViewById<OptimizedTextView>(R.id.sunsetTime).text =
            "${tempHourly.title} : ${tempHourly.formattedValue}"

        view.findViewById<View>(R.id.txtTitle).setOnClickListener(CityClickListener(cid, 4))

        // icon.value gives the temperature series and detail.value gives the feels-like series,
        // one point per hour.
        val tempValues = hourly.map { (it as HourlyForecast).icon.value.toFloat() }
        val feelValues = hourly.map { (it as HourlyForecast).detail.value.toFloat() }

        // One shared range keeps both curves on the same vertical scale; temps of 10 to 20 and
        // feels-like of 8 to 22 give min 8 and max 22. The 0f fallbacks never apply, because
        // hourly is not empty.
        val maxVal = maxOf(tempValues.maxOrNull() ?: 0f, feelValues.maxOrNull() ?: 0f)
        val minVal = minOf(tempValues.minOrNull() ?: 0f, feelValues.minOrNull() ?: 0f)

        val tempCurve = DataCurve("DataTemp", tempValues, minVal, maxVal)
        val feelCurve = DataCurve("DataFeelLike", feelValues, minVal, maxVal)

        // These two results become the axis view's top and bottom labels.
        val maxTempStr = d_2.l(y1_2.d(), maxVal.toDouble(), false)
        val minTempStr = d_2.l(y1_2.d(), minVal.toDouble(), false)

        view.findViewById<DataTempAxisView>(R.id.axisView).apply {
            this.topText = maxTempStr
            this.bottomText = minTempStr
            // The axis takes the wider of the two label strings, measured with its own paint, and
            // requestLayout applies that new width.
            this.contentWidth = maxOf(textPaint.measureText(maxTempStr), textPaint.measureText(minTempStr))
            requestLayout()
        }

        // Width grows with the hour count, so 24 hours give 24 × MIN_WIDTH; height is MAX_HEIGHT
        // minus the dot offset, bottom gap and label height.
        val curveWidth = ScrollBarView.MIN_WIDTH.toFloat() * tempValues.size
        val curveHeight = ScrollBarView.MAX_HEIGHT - ScrollBarView.dotOffset - ScrollBarView.bottomGap - ScrollBarView.labelHeight
        // Paths are built before the curves are wrapped in CurveSections and handed to the
        // adapter.
        tempCurve.updatePath(curveWidth, curveHeight)
        feelCurve.updatePath(curveWidth, curveHeight)

        val ivHumidityIcon = view.findViewById<View>(R.id.ivHumidityIcon)
        val ivHumidity = view.findViewById<OptimizedImageView>(R.id.ivHumidity)
        val tvHum1 = view.findViewById<OptimizedTextView>(R.id.tvHum1)
        val tvHum2 = view.findViewById<OptimizedTextView>(R.id.tvHum2)
        val tvHum3 = view.findViewById<OptimizedTextView>(R.id.tvHum3)

        // -1 means no hour has been selected yet
        val selectedIndexFlow = MutableStateFlow(-1)
        // The collector updates views, so it runs on Main; lifecycleScope cancels it with the
        // fragment. The starting -1 maps to null through getOrNull and is filtered out.
        lifecycleScope.launch(Dispatchers.Main) {
            var shownItem: ForecastItem? = null
            selectedIndexFlow
                .map { index -> hourly.getOrNull(index) }
                .filterNotNull()
                .collect { item ->
                    if (item === shownItem) return@collect
                    // The identity check above skips rebinding when the same hour arrives again.
                    shownItem = item
                    val hour = item as HourlyForecast
                    // meanTemp is used as a drawable resource id.
                    ivHumidity.setImageResource(hour.meanTemp)
                    tvHum1.text = hour.timeLabel
                    tvHum2.text = hour.icon.formattedValue
                    tvHum3.text = hour.detail.formattedValue
                }
        }

        // Each row pairs its hour with that hour's index into both curves.
        val forecastList = hourly.mapIndexed { index, item ->
            Triple(item, CurveSection(tempCurve, index), CurveSection(feelCurve, index))
        }

        view.findViewById<RecyclerView>(R.id.rv_forecast).apply {
            // Orientation 0 is horizontal, not reversed.
            layoutManager = LinearLayoutManager(hostActivity, 0, false)
            adapter = createAdapterWithData(forecastList, ItemDispatcher(this@ForecastFragment, 1, this@apply))
            // Index values written to selectedIndexFlow reach the collector above.
            addItemDecoration(ThumbDecoration(tempCurve, feelCurve, ivHumidityIcon, selectedIndexFlow, 0))
        }

        // Compares the feels-like value with the actual temperature
        view.findViewById<OptimizedTextView>(R.id.tvComparisonText).text = when {
            (dayItem.detail.value - dayItem.icon.value) > 2.5 -> hostActivity.getString(R.string.coolook_feels_hotter)
            (dayItem.detail.value - dayItem.icon.value) < -2.5 -> hostActivity.getString(R.string.coolook_feels_cooler)
            else -> hostActivity.getString(R.string.coolook_feels_similar)
        }

        // Each row gets a fixed icon, a literal level label and a localized description.
        hostActivity.also { activity ->
            bindInfoRow(view, R.id.row1Container, R.drawable.ic_st_spf_lv_1_2, "Lv(1-2)", activity.getString(R.string.uv_level_1_2))
            bindInfoRow(view, R.id.row2Container, R.drawable.ic_st_spf_lv_3_5, "Lv(3-5)", activity.getString(R.string.uv_level_3_5))
            bindInfoRow(view, R.id.row3Container, R.drawable.ic_st_spf_lv_6_8, "Lv(6-8)", activity.getString(R.string.uv_level_6_8))
        }

        return view
    }

    /**
     * Left empty because inflateContent already binds all content.
     */
    override fun setupContent(view: View) {
    }

    override fun bindContent(view: View) {
    }

    companion object {
        /**
         * The child ids are looked up inside the given container, so each row layout must contain
         * ic, txtType and txtText.
         */
        @JvmStatic
        fun bindInfoRow(root: View, cardId: Int, iconRes: Int, label: String, text: String) {
            val container = root.findViewById<View>(cardId)
            container.findViewById<OptimizedImageView>(R.id.ic).setImageResource(iconRes)
            container.findViewById<OptimizedTextView>(R.id.txtType).text = label
            container.findViewById<OptimizedTextView>(R.id.txtText).text = text
        }
    }
}
